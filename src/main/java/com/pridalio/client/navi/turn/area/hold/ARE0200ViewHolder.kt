/*
 * Shows the bound ARE0200's catName in the are_0200_name text view of each row that AreaAdapter
 * binds.
 */
package com.pridalio.client.navi.turn.area.hold

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.ARE.ARE0200
import com.pridalio.client.navi.turn.area.adpt.AreaAdapter

class ARE0200ViewHolder(itemView: View, adapter: AreaAdapter) : MonitorViewHolder<ARE0200, AreaAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val current = adapter.getItem(bindingAdapterPosition)
            if (current is ARE0200) {

            }
        }
    }

    override fun onBindViewHolder(bean: ARE0200?, position: Int, adapter: AreaAdapter?) {
        // A null bean sets the text to null, so a recycled view does not keep the previous row's
        // name; if the view is not found, nothing is set.
        getView<AppCompatTextView?>(R.id.are_0200_name)?.text = bean?.catName
    }

}
