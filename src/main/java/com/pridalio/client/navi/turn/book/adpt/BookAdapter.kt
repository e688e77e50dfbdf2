/*
 * Lays out BOK0000 items in a grid with two view types: 100 inflates item_fold into a
 * BOK0100ViewHolder, and 200 inflates item_book into a BOK0200ViewHolder. Because the adapter is
 * its own span-size listener, both types take a third of the row. The inner Decoration offsets
 * each cell by its column, read from border.repos. Assigning action updates the selection marks
 * held in bufferViewModel and then rebinds every row, so bufferViewModel must be set before action
 * is assigned ACTION_CANCEL or ACTION_CHOICE.
 */
package com.pridalio.client.navi.turn.book.adpt

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvarix.helper.library.dp
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.lanvarix.monitor.library.port.GridSpanSizeListener
import com.lanvarix.monitor.library.view.MonitorView
import com.pridalio.client.R
import com.pridalio.client.bean.BOK.BOK0000
import com.pridalio.client.navi.port.ActionListener
import com.pridalio.client.navi.port.ActionViewModel
import com.pridalio.client.navi.port.BufferViewModel
import com.pridalio.client.navi.turn.book.hold.BOK0100ViewHolder
import com.pridalio.client.navi.turn.book.hold.BOK0200ViewHolder
import com.pridalio.client.navi.turn.book.port.OpenListener

class BookAdapter : MonitorAdapter<BOK0000>, GridSpanSizeListener {

    @JvmField var openListener: OpenListener? = null
    @JvmField var actionViewModel: ActionViewModel? = null
    @JvmField var bufferViewModel: BufferViewModel? = null
    private var actionListener: ActionListener? = null

    fun getOpenListener(): OpenListener? {
        return openListener
    }

    fun setAnOpenListener(listener: OpenListener) {
        this.openListener = listener
    }

    fun getActionViewModel(): ActionViewModel? {
        return actionViewModel
    }

    fun setActionViewModel(viewModel: ActionViewModel?) {
        this.actionViewModel = viewModel
    }

    fun getBufferViewModel(): BufferViewModel? {
        return bufferViewModel
    }

    fun setBufferViewModel(viewModel: BufferViewModel?) {
        this.bufferViewModel = viewModel
    }

    fun getActionListener(): ActionListener? {
        return actionListener
    }

    fun setActionListener(listener: ActionListener?) {
        this.actionListener = listener
    }

    constructor() : super() {
        // Both constructors register the span listener, so onGetSpanCount sizes items however the
        // adapter is built.
        setSpanSizeListener(this)
    }

    constructor(beans: List<BOK0000>) : super(beans) {
        setSpanSizeListener(this)
    }

    /**
     * Only the two BOK types get a holder here and a layout in initItemLayout; any other type gets
     * null here and layout 0 there.
     */
    override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, *>? {
        return when (viewType) {
            ITEM_BOK_0100 -> {
                BOK0100ViewHolder(itemView, this)
            }

            ITEM_BOK_0200 -> {
                BOK0200ViewHolder(itemView, this)
            }

            else -> {
                null
            }
        }
    }

    override fun initItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_BOK_0100 -> R.layout.item_fold
            ITEM_BOK_0200 -> R.layout.item_book
            else -> 0
        }
    }

    /**
     * With spanCount 6, each type takes 2 spans, so three items fit per row; any other type fills
     * the whole row. manager must not be null.
     */
    override fun onGetSpanCount(viewType: Int, manager: GridLayoutManager?): Int = when (viewType) {
        ITEM_BOK_0100 -> manager!!.spanCount / 3
        ITEM_BOK_0200 -> manager!!.spanCount / 3
        else -> manager!!.spanCount
    }

    inner class Decoration : MonitorView.Decoration() {
        override fun onDecoration(position: Int, outRect: Rect) {
            when (getItemViewType(position)) {
                ITEM_BOK_0100 -> {
                    val f = 15.dp
                    // The column p is repos mod 3, or 0 when border or repos is null. With f =
                    // 45px: p=0 gives left 45 and right 15, p=1 gives 30/30, p=2 gives 15/45. So
                    // every gap between columns and at both edges is 45px.
                    val p = getItem(position).border?.repos?.rem(3) ?: 0
                    outRect.left = f - p * f / 3
                    outRect.right = (p + 1) * f / 3
                    outRect.top = 0
                    // 34 is raw pixels, not converted from dp like f.
                    outRect.bottom = 34
                }

                ITEM_BOK_0200 -> {
                    val f = 15.dp
                    val p = getItem(position).border?.repos?.rem(3) ?: 0
                    outRect.left = f - p * f / 3
                    outRect.right = (p + 1) * f / 3
                    outRect.top = 0
                    outRect.bottom = 34
                }
            }
        }
    }

    /**
     * Setting the value always runs handleAction, even when it is unchanged. ACTION_CANCEL and
     * ACTION_CHOICE need bufferViewModel to be set first.
     */
    var action: Int = ActionViewModel.ACTION_CANCEL
        set(value) {
            field = value
            handleAction(value)
        }

    private fun handleAction(action: Int) {
        when (action) {
            ActionViewModel.ACTION_CANCEL -> {
                // Cancel clears the marks map to null.
                bufferViewModel!!.marks.value = null
            }

            ActionViewModel.ACTION_CHOICE -> {
                // Maps each item's id to its nature. Items that share an id keep the nature of the
                // later item.
                val marks = HashMap<Long, Int>()
                for (i in 0 until data.size) {
                    marks[data[i].id] = data[i].nature
                }
                bufferViewModel!!.marks.value = marks
            }

            else -> {}
        }
        // Runs for every action value, even unknown ones, so all rows rebind against the new
        // marks.
        notifyDataSetChanged()
    }

    companion object {
        const val ITEM_BOK_0100 = 100
        const val ITEM_BOK_0200 = 200
    }

}
