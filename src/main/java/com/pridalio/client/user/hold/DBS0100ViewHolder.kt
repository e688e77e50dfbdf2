/*
 * Binds a DBS0100 into a track-list row and opens its detail screen when the row is tapped. The
 * click listener is attached once, at construction. It resolves the item through the adapter at
 * click time, so a recycled holder always opens the item it currently shows.
 */
package com.pridalio.client.user.hold

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.lanvarix.helper.library.millis2String
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.DBS.DBS0100
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.help.ReplaceHelper
import com.pridalio.client.user.adpt.TrackAdapter

class DBS0100ViewHolder(itemView: View, adapter: TrackAdapter) : MonitorViewHolder<DBS0100, TrackAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            // The position is read when the click happens. It is NO_POSITION while the item is
            // removed or an adapter update is still pending, and then the tap is ignored.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            ActivityStarter.startDetailActivity(itemView.context, adapter.getItem(bindingAdapterPosition).toDET0000())
        }
    }

    override fun onBindViewHolder(model: DBS0100?, position: Int, adapter: TrackAdapter?) {
        val titleView = getView<AppCompatTextView>(R.id.dbs_0100_title)
        val summaryView = getView<AppCompatTextView>(R.id.dbs_0100_summary)
        val sourceView = getView<AppCompatTextView>(R.id.dbs_0100_source)
        val timeView = getView<AppCompatTextView>(R.id.dbs_0100_time)
        // name and memo pass through ReplaceHelper.exec before display, while rank is shown
        // unchanged.
        titleView?.text = ReplaceHelper.exec(model?.name)
        summaryView?.text = ReplaceHelper.exec(model?.memo)
        sourceView?.text = model?.rank
        // time goes to millis2String as milliseconds with no scaling. The !! throws if the model
        // or its time is null.
        timeView?.text = millis2String(model?.time!!, "yyyy-MM-dd")
    }

}
