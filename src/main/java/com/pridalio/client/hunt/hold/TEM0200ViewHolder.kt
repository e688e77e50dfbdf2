/*
 * Shows one selectable term row: tapping it makes its item the adapter's current choice, rebinds
 * the list and then calls the adapter host's onExec.
 */
package com.pridalio.client.hunt.hold

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.TEM.TEM0200
import com.pridalio.client.hunt.adpt.HuntTermAdapter

class TEM0200ViewHolder(itemView: View, adapter: HuntTermAdapter) : MonitorViewHolder<TEM0200, HuntTermAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val itemData = adapter.getItem(bindingAdapterPosition) as TEM0200
            adapter.current = itemData
            // Rebinding every row lets the previously chosen row drop its selected state, because
            // onBindViewHolder marks a row selected only when its typeID matches current.
            adapter.notifyDataSetChanged()
            adapter.host.onExec()
        }
    }

    override fun onBindViewHolder(bean: TEM0200?, position: Int, adapter: HuntTermAdapter?) {
        val view = getView(R.id.tem_0200_name) as AppCompatTextView?
        view?.text = bean?.typeName
        view?.isSelected = bean != null && adapter!!.current.typeID == bean.typeID
    }

}
