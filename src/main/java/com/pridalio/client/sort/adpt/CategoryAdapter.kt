/*
 * A grid adapter for category data. It maps two view types to their layouts and holders, and it
 * decides how many grid columns each type fills. In init it registers itself as its own span-size
 * listener, so the grid calls onGetSpanCount for each view type. It also stores a type id and
 * offers lookups between positions and category ids.
 */
package com.pridalio.client.sort.adpt

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.lanvarix.monitor.library.port.GridSpanSizeListener
import com.pridalio.client.R
import com.pridalio.client.bean.SOT.SOT0200
import com.pridalio.client.bean.SOT.SOT0210
import com.pridalio.client.sort.hold.SOT0210ViewHolder
import com.pridalio.client.sort.hold.SOT0211ViewHolder

class CategoryAdapter : MonitorAdapter<SOT0200>(), GridSpanSizeListener {

    var id: String? = null

    fun setTypeID(id: String?) {
        this.id = id
    }

    init {
        setSpanSizeListener(this)
    }

    /**
     * The position must be inside data. The result is null when that item has no catID.
     */
    fun findCursorCode(position: Int): String? {
        return getItem(position).catID
    }

    fun findCursorPosition(cursor: SOT0210): Int {
        // indexOf compares with equals and returns -1 when the cursor is not in data.
        return data.indexOf(cursor)
    }

    override fun initItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_SOT_0210 -> R.layout.item_sot_0210
            ITEM_SOT_0211 -> R.layout.item_sot_0211
            else -> 0
        }
    }

    override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, out MonitorAdapter<*>>? {
        return when (viewType) {
            ITEM_SOT_0210 -> SOT0210ViewHolder(itemView, this)
            ITEM_SOT_0211 -> SOT0211ViewHolder(itemView, this)
            else -> null
        }
    }

    override fun onGetSpanCount(viewType: Int, manager: GridLayoutManager?): Int {
        // The manager must not be null here, or !! throws. With spanCount 4, type 210 fills all 4
        // columns, type 211 fills 2 (two per row), and any other type fills a full row.
        val span = manager!!.spanCount
        return when (viewType) {
            ITEM_SOT_0210 -> span / 1
            ITEM_SOT_0211 -> span / 2
            else -> span
        }
    }

    companion object {
        const val ITEM_SOT_0210 = 210
        const val ITEM_SOT_0211 = 211
    }

}
