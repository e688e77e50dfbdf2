/*
 * Shows one SPT0200 as its value text in a HuntPastAdapter list. A tap sends that value to the
 * adapter's listener as a word click.
 */
package com.pridalio.client.hunt.hold

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.SPT.SPT0200
import com.pridalio.client.hunt.adpt.HuntPastAdapter

internal class SPT0200ViewHolder(itemView: View, adapter: HuntPastAdapter) : MonitorViewHolder<SPT0200, HuntPastAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val bean = adapter.getItem(bindingAdapterPosition)
            // The same adapter type also serves SPT0400ViewHolder, so any item here that is not an
            // SPT0200 is skipped, as is a tap when no listener is set.
            if (bean is SPT0200) {
                adapter.listener?.onWordClick(bean.value)
            }
        }
    }

    override fun onBindViewHolder(bean: SPT0200?, position: Int, adapter: HuntPastAdapter?) {
        (getView(R.id.spt_0200_name) as AppCompatTextView?)?.text = bean?.value
    }

}
