/*
 * Binds a sort-menu row that shows the type name, and reports each tap to the adapter's listener
 * through onSortClick with the tapped SOT0100.
 */
package com.pridalio.client.sort.hold

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.SOT.SOT0100
import com.pridalio.client.sort.adpt.MenuAdapter

class SOT0100ViewHolder(itemView: View, adapter: MenuAdapter)
    : MonitorViewHolder<SOT0100, MenuAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            adapter.listener.onSortClick(adapter.getItem(bindingAdapterPosition) as SOT0100)
        }
    }

    override fun onBindViewHolder(bean: SOT0100?, position: Int, adapter: MenuAdapter?) {
        val name = getView(R.id.sot_0100_name) as AppCompatTextView?
        val icon = getView<View>(R.id.sot_0100_icon)
        name?.text = bean?.typeName
        // A row counts as chosen when its typeID equals the typeID of the adapter's current sort,
        // and two nulls also compare equal. A chosen row gets a selected name and a visible icon;
        // every other row hides the icon.
        name?.isSelected = (bean?.typeID == adapter?.sort?.typeID)
        icon?.visibility = if (bean?.typeID == adapter?.sort?.typeID) View.VISIBLE else View.GONE
    }
}
