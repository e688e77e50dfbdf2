/*
 * Shows one LNK0100 as its value text in a HuntLinkAdapter list. A tap reports that value to the
 * adapter's listener as a word click.
 */
package com.pridalio.client.hunt.hold

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.LNK.LNK0100
import com.pridalio.client.hunt.adpt.HuntLinkAdapter

internal class LNK0100ViewHolder(itemView: View, adapter: HuntLinkAdapter) : MonitorViewHolder<LNK0100, HuntLinkAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // No type check is made on the item, and with no listener set the tap does nothing.
            adapter.listener?.onWordClick(adapter.getItem(bindingAdapterPosition).value)
        }
    }

    override fun onBindViewHolder(bean: LNK0100?, position: Int, adapter: HuntLinkAdapter?) {
        (getView(R.id.lnk_0100_name) as AppCompatTextView?)?.text = bean?.value
    }

}
