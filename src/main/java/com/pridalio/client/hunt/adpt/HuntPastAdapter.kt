/*
 * Shows SPT0000 items in a grid using four view types, each with its own holder, item layout and
 * column width. The three overrides are keyed on the same view-type constants, so a new type needs
 * a branch in each. The adapter registers itself as its own span listener when it is built.
 */
package com.pridalio.client.hunt.adpt

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.lanvarix.monitor.library.port.GridSpanSizeListener
import com.pridalio.client.R
import com.pridalio.client.bean.SPT.SPT0000
import com.pridalio.client.hunt.hold.SPT0100ViewHolder
import com.pridalio.client.hunt.hold.SPT0200ViewHolder
import com.pridalio.client.hunt.hold.SPT0300ViewHolder
import com.pridalio.client.hunt.hold.SPT0400ViewHolder
import com.pridalio.client.hunt.port.HuntListener

class HuntPastAdapter(var listener: HuntListener?) : MonitorAdapter<SPT0000>(), GridSpanSizeListener {

    companion object {
        const val ITEM_SPT_0100 = 100
        const val ITEM_SPT_0200 = 200
        const val ITEM_SPT_0300 = 300
        const val ITEM_SPT_0400 = 400
    }

    init {
        setSpanSizeListener(this)
    }

    override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, out MonitorAdapter<*>>? {
        return when (viewType) {
            ITEM_SPT_0100 -> SPT0100ViewHolder(itemView, this)
            ITEM_SPT_0200 -> SPT0200ViewHolder(itemView, this)
            ITEM_SPT_0300 -> SPT0300ViewHolder(itemView, this)
            ITEM_SPT_0400 -> SPT0400ViewHolder(itemView, this)
            else -> null
        }
    }

    /**
     * Unknown view types get layout 0 here and a null holder in onCreateViewHolder.
     */
    override fun initItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_SPT_0100 -> R.layout.item_spt_0100
            ITEM_SPT_0200 -> R.layout.item_spt_0200
            ITEM_SPT_0300 -> R.layout.item_spt_0300
            ITEM_SPT_0400 -> R.layout.item_spt_0400
            else -> 0
        }
    }

    /**
     * Types 0100 and 0300 take the whole row and types 0200 and 0400 take half of it, so a span
     * count of 4 gives 4 and 2. Unknown types also take the whole row. The manager must not be
     * null, since every branch dereferences it.
     */
    override fun onGetSpanCount(viewType: Int, manager: GridLayoutManager?): Int {
        return when (viewType) {
            ITEM_SPT_0100 -> manager!!.spanCount / 1
            ITEM_SPT_0200 -> manager!!.spanCount / 2
            ITEM_SPT_0300 -> manager!!.spanCount / 1
            ITEM_SPT_0400 -> manager!!.spanCount / 2
            else -> manager!!.spanCount
        }
    }

}
