/*
 * Binds a single book row in BookAdapter: its name, a pin icon when top is 1, a cover loaded from
 * the book's code, and a selection mark shown only in the select or choice action. Outside those
 * actions a tap opens the book through openListener, and a long press marks it and switches the
 * action to select. Inside them both gestures toggle the mark. Marks go into the same
 * bufferViewModel map the folder rows use, with book entries carrying 1 where folder entries carry
 * 0.
 */
package com.pridalio.client.navi.turn.book.hold

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.base.helper.CoverHelper
import com.pridalio.client.R
import com.pridalio.client.navi.port.ActionViewModel
import com.pridalio.client.bean.BOK.BOK0200
import com.pridalio.client.navi.turn.book.adpt.BookAdapter

class BOK0200ViewHolder : MonitorViewHolder<BOK0200, BookAdapter> {

    /**
     * The click branch checks bindingAdapterPosition before using it, so a tap on a row being
     * removed or not yet laid out is ignored.
     */
    constructor(itemView: View, adapter: BookAdapter) : super(itemView, adapter) {
        itemView.setOnClickListener(View.OnClickListener {
            if (isOperateAction(adapter)) {
                onClickAction(adapter)
            } else if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val bok = adapter.getItem(bindingAdapterPosition) as BOK0200
                adapter.openListener?.onOpenBook(bok)
            }
        })

        itemView.setOnLongClickListener(View.OnLongClickListener {
            if (isOperateAction(adapter)) {
                onClickAction(adapter)
            } else {
                // In normal mode a long press both marks this book and turns on ACTION_SELECT.
                // Returning true consumes the event, so the tap handler does not also run.
                onClickAction(adapter)
                adapter.actionViewModel?.setAction(ActionViewModel.ACTION_SELECT)
            }
            return@OnLongClickListener true
        })
    }

    // Toggles the selection mark of this item; books are stored with the value 1.
    private fun onClickAction(adapter: BookAdapter) {
        // Creates the map on the first toggle. The !! requires bufferViewModel to be set on the
        // adapter before any press.
        if (adapter.bufferViewModel!!.marks.value == null) adapter.bufferViewModel!!.marks.value = HashMap()
        val folderMap = adapter.bufferViewModel!!.marks.value
        val index = bindingAdapterPosition
        if (index != RecyclerView.NO_POSITION) {
            val id = adapter.getItem(index).id
            if (folderMap != null) {
                // Example: with marks {3=0}, pressing book 9 gives {3=0, 9=1}. Pressing it again
                // returns to {3=0} and leaves the folder mark intact.
                if (folderMap.containsKey(id)) {
                    folderMap.remove(id)
                } else {
                    folderMap[id] = 1
                }
            }
            // Writing the map back and calling notifyDataSetChanged rebinds all rows, folder rows
            // included, so every mark icon reflects the new keys.
            adapter.bufferViewModel!!.marks.value = folderMap
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(bean: BOK0200?, position: Int, adapter: BookAdapter?) {
        val nameView: AppCompatTextView? = getView(R.id.item_bok_0200_name)
        val topsView: AppCompatImageView? = getView(R.id.item_bok_0200_tops)
        val iconView: AppCompatImageView? = getView(R.id.item_bok_0200_icon)
        val markView: AppCompatImageView? = getView(R.id.item_bok_0200_mark)

        // The pressed or hover mark depends on whether this book's id is a key in marks, and a
        // null map is treated as an empty set.
        if (isOperateAction(adapter)) {
            val marks = adapter?.bufferViewModel!!.marks.value
            val ids = if (marks?.keys != null) {
                marks.keys
            } else {
                HashSet()
            }

            markView?.setImageResource(initMarker(ids, bean?.id))
            markView?.visibility = View.VISIBLE
        } else {
            markView?.visibility = View.GONE
        }

        nameView?.text = initValue(bean?.name)
        // Only top equal to 1 shows the pin, and a null bean hides it.
        topsView?.visibility = if (null != bean && 1 == bean.top) View.VISIBLE else View.GONE

        // Gets the cover address for this book's code, which decides below between a Coil load
        // with placeholder and the plain back cover.
        val url = CoverHelper.init(iconView?.context, bean?.code)
        // TextUtils.isEmpty treats a null URL as empty, so both show the back cover.
        if (!TextUtils.isEmpty(url)) iconView?.load(url) { placeholder(R.drawable.conch_icon_book_back_cover) }
        else iconView?.load(R.drawable.conch_icon_book_back_cover)
    }

    // Action modes 0 and 2 show the selection marks.
    private fun isOperateAction(adapter: BookAdapter?): Boolean {
        // Since && binds tighter than ||, this is (adapter non-null and action is select) or
        // (adapter non-null and action is choice), so a null adapter gives false.
        return adapter != null && adapter.action == ActionViewModel.ACTION_SELECT || adapter != null && adapter.action == ActionViewModel.ACTION_CHOICE
    }

    /**
     * Returns the pressed drawable when mark is among marks, otherwise the hover drawable,
     * including when marks is null.
     */
    private fun initMarker(marks: Set<Long>?, mark: Long?): Int {
        return when {
            marks != null && marks.contains(mark) -> {
                R.drawable.conch_icon_book_mark_press
            }
            else -> {
                R.drawable.conch_icon_book_mark_hover
            }
        }
    }

    private fun initValue(value: String?): String {
        return value ?: ""
    }
}
