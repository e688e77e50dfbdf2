/*
 * Adapter for list entries. It maps two view types to their layouts and view holders, and it
 * exposes the type id of the SOT0999 value it was built with.
 */
package com.pridalio.client.sort.adpt

import android.view.View
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.LST.LST0000
import com.pridalio.client.bean.SOT.SOT0999
import com.pridalio.client.sort.hold.LST0100ViewHolder
import com.pridalio.client.sort.hold.LST0200ViewHolder

class ListAdapter constructor(value: SOT0999?) : MonitorAdapter<LST0000>() {
    var value: SOT0999? = value
    /**
     * Read again on every access, so replacing value changes typeID. It is empty when value or its
     * typeID is null.
     */
    val typeID: String
        get() = value?.typeID ?: ""

    override fun initItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_LST_0100 -> R.layout.item_lst_0100
            ITEM_LST_0200 -> R.layout.item_lst_0200
            else -> 0
        }
    }

    override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, out MonitorAdapter<*>>? {
        return when (viewType) {
            ITEM_LST_0100 -> LST0100ViewHolder(itemView, this)
            ITEM_LST_0200 -> LST0200ViewHolder(itemView, this)
            else -> null
        }
    }

    /**
     * Each view type constant equals its layout id, so initItemLayout maps each type to itself.
     */
    companion object {
        /**
         * The beans' @LayoutAnnotation values.
         */
        const val ITEM_LST_0100 = R.layout.item_lst_0100
        const val ITEM_LST_0200 = R.layout.item_lst_0200
    }
}
