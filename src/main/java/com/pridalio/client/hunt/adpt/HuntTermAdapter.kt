/*
 * Shows TEM0000 items in a grid with two view types. The type constants are the item layout IDs
 * themselves, so initItemLayout maps each type back to the same value. The adapter keeps its host
 * fragment and a current TEM0200, and it registers itself as its own span listener.
 */
package com.pridalio.client.hunt.adpt

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.lanvarix.monitor.library.port.GridSpanSizeListener
import com.pridalio.client.R
import com.pridalio.client.bean.TEM.TEM0000
import com.pridalio.client.bean.TEM.TEM0200
import com.pridalio.client.hunt.frgm.HuntTermFragment
import com.pridalio.client.hunt.hold.TEM0100ViewHolder
import com.pridalio.client.hunt.hold.TEM0200ViewHolder

class HuntTermAdapter : MonitorAdapter<TEM0000>, GridSpanSizeListener {

    companion object {
        const val ITEM_TEM_0100 = R.layout.item_tem_0100
        const val ITEM_TEM_0200 = R.layout.item_tem_0200
    }

    var host: HuntTermFragment
    var current: TEM0200

    constructor(host: HuntTermFragment) : super() {
        this.host = host
        // current starts as TEM0200(0, "全部") and is a public var, so code outside the constructor
        // can replace it.
        this.current = TEM0200(0, "全部")
        setSpanSizeListener(this)
    }

    override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, out MonitorAdapter<*>>? {
        return when (viewType) {
            ITEM_TEM_0100 -> TEM0100ViewHolder(itemView, this)
            ITEM_TEM_0200 -> TEM0200ViewHolder(itemView, this)
            else -> null
        }
    }

    override fun initItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_TEM_0100 -> R.layout.item_tem_0100
            ITEM_TEM_0200 -> R.layout.item_tem_0200
            else -> 0
        }
    }

    /**
     * Widths are fixed numbers and are not taken from the manager. In a three-column grid, a 0100
     * item fills a row and 0200 items sit three to a row.
     */
    override fun onGetSpanCount(viewType: Int, manager: GridLayoutManager?): Int {
        return when (viewType) {
            ITEM_TEM_0100-> 3
            ITEM_TEM_0200-> 1
            else -> 3
        }
    }

}
