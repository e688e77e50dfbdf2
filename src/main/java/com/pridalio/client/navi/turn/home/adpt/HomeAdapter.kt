/*
 * Builds the home screen list from TLC0000 items by turning each integer view type into a holder,
 * a layout resource and a grid span width. The same constants drive all three when blocks, so a
 * new type needs a branch in each one. Each holder receives this adapter. On construction the
 * adapter registers itself as its own span size listener.
 */
package com.pridalio.client.navi.turn.home.adpt

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.lanvarix.monitor.library.port.GridSpanSizeListener
import com.pridalio.client.R
import com.pridalio.client.bean.TLC.TLC0000
import com.pridalio.client.navi.turn.home.hold.TLC0100ViewHolder
import com.pridalio.client.navi.turn.home.hold.TLC0200ViewHolder
import com.pridalio.client.navi.turn.home.hold.TLC0300ViewHolder
import com.pridalio.client.navi.turn.home.hold.TLC0400ViewHolder
import com.pridalio.client.navi.turn.home.hold.TLC0500ViewHolder
import com.pridalio.client.navi.turn.home.hold.TLC0999ViewHolder
import com.pridalio.client.navi.turn.home.hold.TLC1100ViewHolder

class HomeAdapter : MonitorAdapter<TLC0000>(), GridSpanSizeListener {

    /**
     * View types not listed here get no holder, and the matching layout branch returns 0 for them.
     */
    override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, *>? {
        return when (viewType) {
            ITEM_TLC_0100 -> TLC0100ViewHolder(itemView, this)
            ITEM_TLC_0200 -> TLC0200ViewHolder(itemView, this)
            ITEM_TLC_0300 -> TLC0300ViewHolder(itemView, this)
            ITEM_TLC_0400 -> TLC0400ViewHolder(itemView, this)
            ITEM_TLC_0500 -> TLC0500ViewHolder(itemView, this)
            ITEM_TLC_0999 -> TLC0999ViewHolder(itemView, this)
            ITEM_TLC_1100 -> TLC1100ViewHolder(itemView, this)
            else -> null
        }
    }

    override fun initItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_TLC_0100 -> R.layout.item_tlc_0100
            ITEM_TLC_0200 -> R.layout.item_tlc_0200
            ITEM_TLC_0300 -> R.layout.item_tlc_0300
            ITEM_TLC_0400 -> R.layout.item_tlc_0400
            ITEM_TLC_0500 -> R.layout.item_tlc_0500
            ITEM_TLC_0999 -> R.layout.item_tlc_0999
            ITEM_TLC_1100 -> R.layout.item_tlc_1100
            else -> 0
        }
    }

    /**
     * Sets the width in grid spans for each view type. With the 12-span grid that HomeFragment
     * uses, type 999 gets 12 / 2 = 6 spans, so two of those items sit side by side. Every other
     * type, listed or not, gets all 12 spans and fills a row. The manager must not be null, or the
     * !! throws.
     */
    override fun onGetSpanCount(viewType: Int, manager: GridLayoutManager?): Int {
        return when (viewType) {
            ITEM_TLC_0999 -> manager!!.spanCount / 2
            ITEM_TLC_0300 -> manager!!.spanCount / 1
            ITEM_TLC_0100 -> manager!!.spanCount / 1
            ITEM_TLC_0200 -> manager!!.spanCount / 1
            ITEM_TLC_0400 -> manager!!.spanCount / 1
            ITEM_TLC_0500 -> manager!!.spanCount / 1
            ITEM_TLC_1100 -> manager!!.spanCount / 1
            else -> manager!!.spanCount
        }
    }

    /**
     * Runs after the superclass constructor, so span requests reach onGetSpanCount from then on.
     */
    init {
        setSpanSizeListener(this)
    }

    companion object {
        const val ITEM_TLC_0100 = 100
        const val ITEM_TLC_0200 = 200
        const val ITEM_TLC_0300 = 300
        const val ITEM_TLC_0400 = 400
        const val ITEM_TLC_0500 = 500
        const val ITEM_TLC_0999 = 999
        const val ITEM_TLC_1100 = 1100
    }
}
