/*
 * Feeds the recharge list of amount, channel and description items to the monitor library. For
 * each view type it picks a view holder, a layout and a span width, and it spaces the amount and
 * channel cells. It also keeps the selected amount and channel in lateinit fields, which
 * onSetAmount and onSetChannel fill. initPayParams throws if called before both have run.
 * onSetAmount forwards to mListener before storing, so the listener must be assigned first.
 */
package com.pridalio.client.core.recharge.adpt

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvarix.helper.library.getDp
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.lanvarix.monitor.library.port.GridSpanSizeListener
import com.lanvarix.monitor.library.view.MonitorView
import com.pridalio.client.R
import com.pridalio.client.bean.INV.INV0000
import com.pridalio.client.bean.INV.INV0100
import com.pridalio.client.core.recharge.hold.INV0101ViewHolder
import com.pridalio.client.core.recharge.hold.INV0102ViewHolder
import com.pridalio.client.core.recharge.hold.INV0103ViewHolder

class InvestAdapter : MonitorAdapter<INV0000>(), GridSpanSizeListener {

    lateinit var amount: String
    lateinit var channel: String
    lateinit var mListener: ActionListener

    init {
        // Registers itself so the grid asks onGetSpanCount for each item's span.
        setSpanSizeListener(this)
    }

    fun onSetAmount(amount: String) {
        mListener.onSetAmount(amount)
        this.amount = amount
    }

    fun onSetChannel(channel: String) {
        this.channel = channel
    }

    fun initPayParams(): INV0100 {
        return INV0100(amount, channel)
    }

    /**
     * Each holder gets the adapter itself; unknown view types get no holder here and layout 0
     * below.
     */
    override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, *>? {
        return when (viewType) {
            ITEM_INV_0101 -> INV0101ViewHolder(itemView, this)
            ITEM_INV_0102 -> INV0102ViewHolder(itemView, this)
            ITEM_INV_0103 -> INV0103ViewHolder(itemView, this)
            else -> null
        }
    }

    override fun initItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_INV_0101 -> R.layout.item_inv_0101
            ITEM_INV_0102 -> R.layout.item_inv_0102
            ITEM_INV_0103 -> R.layout.item_inv_0103
            else -> 0
        }
    }

    /**
     * With the activity's three-span grid, an amount item takes 3 / 3 = 1 span, so three fit in a
     * row, while channel and description items take all 3; manager must be non-null.
     */
    override fun onGetSpanCount(viewType: Int, manager: GridLayoutManager?): Int {
        return when (viewType) {
            ITEM_INV_0101 -> manager!!.spanCount / 3
            ITEM_INV_0102 -> manager!!.spanCount / 1
            ITEM_INV_0103 -> manager!!.spanCount / 1
            else -> manager!!.spanCount
        }
    }

    inner class Decoration : MonitorView.Decoration() {
        override fun onDecoration(position: Int, outRect: Rect) {
            when (getItemViewType(position)) {
                ITEM_INV_0101 -> {
                    val h = getDp(10)
                    val v = getDp(10)
                    // Column index within the three-column grid
                    val index: Int = getItem(position).border?.repos?.rem(3) ?: 0
                    // Splits the gutter so every gap is h wide: at h = 30 px, columns 0, 1 and 2
                    // get left 30, 20, 10 and right 10, 20, 30, so neighbours sum to 30 and both
                    // outer edges get 30.
                    outRect.left = h - index * h / 3
                    outRect.right = (index + 1) * h / 3
                    outRect.top = v
                    outRect.bottom = v
                }
                ITEM_INV_0102 -> {
                    // Channel items get only side insets; description items fall through and get
                    // no insets.
                    val h = getDp(10)
                    outRect.left = h
                    outRect.right = h
                    outRect.top = 0
                    outRect.bottom = 0
                }
            }
        }
    }

    /**
     * Implemented by InvestActivity to display the chosen amount.
     */
    interface ActionListener {
        fun onSetAmount(amount: String)
    }

    companion object {
        const val ITEM_INV_0101 = 101
        const val ITEM_INV_0102 = 102
        const val ITEM_INV_0103 = 103
    }

}
