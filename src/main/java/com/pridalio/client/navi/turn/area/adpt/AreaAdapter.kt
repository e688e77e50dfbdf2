/*
 * Sets up a three-column grid of two item kinds for the area list, and each kind gets its own
 * layout, view holder, column span and spacing. The constructor registers the adapter as its own
 * span-size listener. Type 100 then fills a whole row, and type 200 takes one column.
 * AreaDecoration gives type 200 items spacing based on the column they sit in.
 */
package com.pridalio.client.navi.turn.area.adpt

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.lanvarix.monitor.library.port.GridSpanSizeListener
import com.lanvarix.monitor.library.view.MonitorView
import com.pridalio.client.R
import com.pridalio.client.bean.ARE.ARE0000
import com.pridalio.client.navi.turn.area.hold.ARE0100ViewHolder
import com.pridalio.client.navi.turn.area.hold.ARE0200ViewHolder

/****
 * Area 列表适配
 */
class AreaAdapter : MonitorAdapter<ARE0000>(), GridSpanSizeListener {

    companion object {
        const val ITEM_ARE_0100: Int = 100
        const val ITEM_ARE_0200: Int = 200
    }

    init {
        setSpanSizeListener(this)
    }

    /**
     * Returns how many of the grid's three columns an item covers; unknown types span the full row
     * like type 100.
     */
    override fun onGetSpanCount(viewType: Int, manager: GridLayoutManager?): Int {
        return when (viewType) {
            ITEM_ARE_0100 -> {
                3
            }
            ITEM_ARE_0200 -> {
                1
            }
            else -> {
                3
            }
        }
    }

    override fun initItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_ARE_0100 -> {
                R.layout.item_are_0100
            }
            ITEM_ARE_0200 -> {
                R.layout.item_are_0200
            }
            else -> {
                // Unknown view types get layout id 0.
                0
            }
        }
    }

    /**
     * Spacing is set per position and read from the adapter's current items, so it follows
     * whatever data the adapter holds when layout runs.
     */
    inner class AreaDecoration : MonitorView.Decoration() {
        override fun onDecoration(position: Int, outRect: Rect) {
            when (getItemViewType(position)) {
                ITEM_ARE_0100 -> {
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = 0
                    outRect.bottom = 17
                }
                ITEM_ARE_0200 -> {
                    // A missing border counts as column 0.
                    val repos = getItem(position).border?.repos ?: 0
                    // With column c = repos % 3, left = 20 - c*20/3 and right = (c+1)*20/3 in
                    // integer math: c=0 gives 20/6, c=1 gives 14/13, c=2 gives 7/20. Each gap
                    // between neighbours is 20, as are both outer edges.
                    outRect.left = 20 - ((repos % 3) * 20 / 3)
                    outRect.right = (repos % 3 + 1) * 20 / 3
                    outRect.top = 20
                    outRect.bottom = 0
                }
            }
        }
    }

    override fun onCreateViewHolder(
        viewType: Int,
        itemView: View
    ): MonitorViewHolder<*, out MonitorAdapter<*>>? {
        when (viewType) {
            ITEM_ARE_0100 -> {
                return ARE0100ViewHolder(itemView, this)
            }
            ITEM_ARE_0200 -> {
                return ARE0200ViewHolder(itemView, this)
            }
        }
        // Types other than 100 and 200 get no view holder.
        return null
    }

}
