/*
 * Binds an STO0100 into a store-list row and opens its detail screen on tap. The click listener,
 * set once at construction, fetches the current item from the adapter by bindingAdapterPosition.
 * On bind, the title and description are passed through ReplaceHelper.exec and the date is
 * formatted from seconds.
 */
package com.pridalio.client.user.hold

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.lanvarix.helper.library.millis2String
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.STO.STO0100
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.help.ReplaceHelper
import com.pridalio.client.user.adpt.StoreAdapter

class STO0100ViewHolder(itemView: View, adapter: StoreAdapter) : MonitorViewHolder<STO0100, StoreAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            // NO_POSITION means the row has no current adapter position, so the tap is dropped.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            ActivityStarter.startDetailActivity(itemView.context, adapter.getItem(bindingAdapterPosition).toDET0000())
        }
    }

    override fun onBindViewHolder(model: STO0100?, position: Int, adapter: StoreAdapter?) {
        val titleView = getView<AppCompatTextView>(R.id.sto_0100_title)
        val summaryView = getView<AppCompatTextView>(R.id.sto_0100_summary)
        val sourceView = getView<AppCompatTextView>(R.id.sto_0100_source)
        val timeView = getView<AppCompatTextView>(R.id.sto_0100_time)
        titleView?.text = ReplaceHelper.exec(model?.title)
        summaryView?.text = ReplaceHelper.exec(model?.description)
        // catName is shown unchanged as the source line.
        sourceView?.text = model?.catName
        // adddate is in seconds and is multiplied by 1000 before formatting, so 1700000000 becomes
        // 1700000000000 ms. A null becomes 0.
        val stamp = model?.adddate
        timeView?.text = millis2String(if (stamp == null) 0 else stamp.toLong() * 1000, "yyyy-MM-dd")
    }

}
