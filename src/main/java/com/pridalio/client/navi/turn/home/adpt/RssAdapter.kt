/*
 * Maps the two RSS view types to their holders and layouts for a list of RSS0000 items, with no
 * span sizing of its own.
 */
package com.pridalio.client.navi.turn.home.adpt

import android.view.View

import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.RSS.RSS0000
import com.pridalio.client.navi.turn.home.hold.RSS0100ViewHolder
import com.pridalio.client.navi.turn.home.hold.RSS0200ViewHolder

class RssAdapter : MonitorAdapter<RSS0000>() {

    /**
     * Types other than the two constants get no holder and layout 0.
     */
    override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, *>? = when (viewType) {
        ITEM_RSS_0100 -> RSS0100ViewHolder(itemView, this)
        ITEM_RSS_0200 -> RSS0200ViewHolder(itemView, this)
        else -> null
    }

    override fun initItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_RSS_0100 -> R.layout.item_rss_0100
            ITEM_RSS_0200 -> R.layout.item_rss_0200
            else -> 0
        }
    }

    /**
     * These values repeat HomeAdapter's 100 and 200 but only key this adapter's own branches.
     */
    companion object {
        const val ITEM_RSS_0100 = 100
        const val ITEM_RSS_0200 = 200
    }

}
