/*
 * Maps view types 201 and 202 to their item layouts and view holders. It also registers itself as
 * its own span-size listener, so the grid asks this adapter how many spans each item takes. Both
 * known types and any other type take the grid manager's full span count, so every item fills a
 * whole row.
 */
package com.pridalio.client.core.detail.adpt

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.lanvarix.monitor.library.port.GridSpanSizeListener
import com.pridalio.client.R
import com.pridalio.client.bean.DET.DET0200
import com.pridalio.client.core.detail.hold.DET0201ViewHolder
import com.pridalio.client.core.detail.hold.DET0202ViewHolder

class DetailAdapter : MonitorAdapter<DET0200>(), GridSpanSizeListener {

    companion object {
        const val ITEM_DET_0201 = 201
        const val ITEM_DET_0202 = 202
    }

    /**
     * Set in init so the listener is in place as soon as the adapter exists.
     */
    init {
        spanSizeListener = this
    }

    /**
     * An unknown view type yields 0, which is not a layout resource ID.
     */
    override fun initItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_DET_0201 -> R.layout.item_det_0201
            ITEM_DET_0202 -> R.layout.item_det_0202
            else -> 0
        }
    }

    /**
     * Each holder receives this adapter as its second argument; an unknown type returns null.
     */
    override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, *>? {
        return when (viewType) {
            ITEM_DET_0201 -> DET0201ViewHolder(itemView, this)
            ITEM_DET_0202 -> DET0202ViewHolder(itemView, this)
            else -> null
        }
    }

    /**
     * A null manager throws a NullPointerException through !!. With spanCount 2, for example, each
     * item takes 2 spans and fills its row.
     */
    override fun onGetSpanCount(viewType: Int, manager: GridLayoutManager?): Int {
        return when (viewType) {
            ITEM_DET_0201,
            ITEM_DET_0202 -> manager!!.spanCount
            else -> manager!!.spanCount
        }
    }
}
