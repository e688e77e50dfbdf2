/*
 * Binds a download record into a DownsAdapter row by showing its title, type name and date. A tap
 * opens the matching detail screen, and the item is looked up through the adapter at click time.
 */
package com.pridalio.client.user.hold

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.DRS.DRS0100
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.user.adpt.DownsAdapter

class DRS0100ViewHolder(itemView: View, adapter: DownsAdapter) : MonitorViewHolder<DRS0100, DownsAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            val position = bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION, which is -1, while the item is detached or
            // being updated. The negative check covers that case.
            if (position < 0) return@setOnClickListener
            ActivityStarter.startDetailActivity(itemView.context, adapter.getItem(position).toDET0000())
        }
    }

    override fun onBindViewHolder(bean: DRS0100?, position: Int, adapter: DownsAdapter?) {
        val iconView = getView<AppCompatImageView>(R.id.drs_0100_icon)
        val titleView = getView<AppCompatTextView>(R.id.drs_0100_title)
        val typeView = getView<AppCompatTextView>(R.id.drs_0100_type)
        val timeView = getView<AppCompatTextView>(R.id.drs_0100_time)
        titleView?.text = bean?.title
        typeView?.text = bean?.typename
        // adddate is shown exactly as received, with no conversion.
        timeView?.text = bean?.adddate
    }

}
