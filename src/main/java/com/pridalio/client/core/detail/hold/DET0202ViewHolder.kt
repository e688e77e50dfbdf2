/*
 * Shows a DET0202 item's title in a detail-list row and opens a detail screen for that item when
 * the row is tapped.
 */
package com.pridalio.client.core.detail.hold

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.DET.DET0202
import com.pridalio.client.core.detail.adpt.DetailAdapter
import com.pridalio.client.help.ActivityStarter

class DET0202ViewHolder internal constructor(itemView: View, adapter: DetailAdapter) : MonitorViewHolder<DET0202, DetailAdapter>(itemView, adapter) {

    /**
     * The listener is set once per holder and reads the item at tap time, so a recycled holder
     * opens whatever item it is bound to now. Taps while the position is NO_POSITION are dropped.
     */
    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = adapter.getItem(bindingAdapterPosition)
            if (item is DET0202) {
                ActivityStarter.startDetailActivity(it.context, item.toDET0000())
            }
        }
    }

    override fun onBindViewHolder(bean: DET0202?, position: Int, adapter: DetailAdapter?) {
        getView<AppCompatTextView>(R.id.det_0202_name)?.text = bean?.title
    }

}
