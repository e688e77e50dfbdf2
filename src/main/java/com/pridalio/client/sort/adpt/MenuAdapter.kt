/*
 * An adapter for a single-type list of SOT0100 entries. Each holder receives this adapter, which
 * exposes the click listener and the current entry in sort.
 */
package com.pridalio.client.sort.adpt

import android.view.View
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.SOT.SOT0100
import com.pridalio.client.sort.hold.SOT0100ViewHolder

class MenuAdapter(val listener: ActionListener) : MonitorAdapter<SOT0100>() {

    var sort: SOT0100? = null

    interface ActionListener {
        fun onSortClick(bean: SOT0100)
    }

    /**
     * This only stores the entry without notifying the adapter, so visible rows reflect it only
     * when they are next bound.
     */
    fun setCurrent(sort: SOT0100) {
        this.sort = sort
    }

    override fun initItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_SOT_0100 -> R.layout.item_sot_0100
            else -> 0
        }
    }

    override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, out MonitorAdapter<*>>? {
        return when (viewType) {
            ITEM_SOT_0100 -> SOT0100ViewHolder(itemView, this)
            else -> null
        }
    }

    companion object {
        const val ITEM_SOT_0100 = 100
    }

}
