/*
 * Binds a folder row of the book list: its name, a pin icon when top is 1, up to four cover
 * thumbnails of the books inside, and a selection mark shown only in the adapter's select or
 * choice action. Outside those actions a tap hands the folder to openListener, while a long press
 * marks the folder and switches the action view model to select. Inside them both gestures toggle
 * the mark. Marks live in a map from item id to a type value, held by the adapter's
 * bufferViewModel and also used by the book rows. Every toggle writes the map back and rebinds all
 * rows.
 */
package com.pridalio.client.navi.turn.book.hold

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.base.helper.CoverHelper
import com.pridalio.client.R
import com.pridalio.client.navi.port.ActionViewModel
import com.pridalio.client.bean.BOK.BOK0100
import com.pridalio.client.navi.turn.book.adpt.BookAdapter

class BOK0100ViewHolder : MonitorViewHolder<BOK0100, BookAdapter> {

    /**
     * Listeners are set once per holder, so they read adapter.action and bindingAdapterPosition
     * when the event happens, not at bind time. A position of NO_POSITION, as for a row being
     * removed or not yet laid out, makes the tap do nothing.
     */
    constructor(itemView: View, adapter: BookAdapter) : super(itemView, adapter) {
        itemView.setOnClickListener(View.OnClickListener {
            if (isOperateAction(adapter)) {
                onClickAction(adapter)
            } else {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val bok = adapter.getItem(position) as BOK0100
                    adapter.openListener?.onOpenFolder(bok)
                }
            }
        })

        itemView.setOnLongClickListener(View.OnLongClickListener {
            if (isOperateAction(adapter)) {
                onClickAction(adapter)
            } else {
                // Outside a selecting action, a long press starts selection with this folder
                // already marked: the mark is toggled first, then the action becomes
                // ACTION_SELECT. Returning true consumes the press, so the click listener does not
                // also fire.
                onClickAction(adapter)
                adapter.actionViewModel?.setAction(ActionViewModel.ACTION_SELECT)
            }
            return@OnLongClickListener true
        })
    }

    // Toggles the selection mark of this item; folders are stored with the value 0.
    private fun onClickAction(adapter: BookAdapter) {
        // The map is created on the first toggle. The !! requires the adapter to have a
        // bufferViewModel before any row is pressed.
        if (adapter.bufferViewModel!!.marks.value == null) adapter.bufferViewModel!!.marks.value = HashMap()
        val folderMap = adapter.bufferViewModel!!.marks.value
        val index = bindingAdapterPosition
        if (index != RecyclerView.NO_POSITION) {
            val id = adapter.getItem(index).id
            if (folderMap != null) {
                // Toggle example: with marks {7=0}, pressing folder 7 leaves {}, and pressing it
                // again restores {7=0}.
                if (folderMap.containsKey(id)) {
                    folderMap.remove(id)
                } else {
                    folderMap[id] = 0
                }
            }
            // The changed map is stored back into marks, and notifyDataSetChanged rebinds every
            // row, so each mark icon is redrawn from the updated keys.
            adapter.bufferViewModel!!.marks.value = folderMap
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(bean: BOK0100?, position: Int, adapter: BookAdapter?) {
        val nameView: AppCompatTextView? = getView(R.id.item_bok_0100_name)
        val topsView: AppCompatImageView? = getView(R.id.item_bok_0100_tops)
        val markView: AppCompatImageView? = getView(R.id.item_bok_0100_mark)

        // In select or choice action the mark is visible and uses the pressed drawable when this
        // folder's id is a key of marks, otherwise the hover drawable. A null map counts as no
        // marks.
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

        val one: AppCompatImageView? = getView(R.id.item_bok_0100_icon_one)
        val two: AppCompatImageView? = getView(R.id.item_bok_0100_icon_two)
        val thr: AppCompatImageView? = getView(R.id.item_bok_0100_icon_thr)
        val fou: AppCompatImageView? = getView(R.id.item_bok_0100_icon_fou)

        // All four slots are reset first because holders are recycled. Without this, a folder with
        // one book would keep covers left from an earlier folder with more.
        one?.visibility = View.INVISIBLE
        two?.visibility = View.INVISIBLE
        thr?.visibility = View.INVISIBLE
        fou?.visibility = View.INVISIBLE

        // Only the first four books of the folder get a cover preview.
        val count = bean?.data?.size ?: 0
        // Indexes from 4 up match no branch, so a folder with 6 books fills slots one to four and
        // ignores the rest. With 2 books only one and two become visible, while thr and fou stay
        // invisible but keep their space.
        for (index in 0 until count) {
            when (index) {
                0 -> {
                    // CoverHelper.init turns the book's code into the address that Coil loads, and
                    // the placeholder shows while loading.
                    val url0 = CoverHelper.init(one?.context, bean?.data!![index].code)
                    one?.load(url0) { placeholder(R.drawable.conch_icon_book_back_cover) }
                    one?.visibility = View.VISIBLE
                }
                1 -> {
                    val url1 = CoverHelper.init(two?.context, bean?.data!![index].code)
                    two?.load(url1) { placeholder(R.drawable.conch_icon_book_back_cover) }
                    two?.visibility = View.VISIBLE
                }
                2 -> {
                    val url2 = CoverHelper.init(thr?.context, bean?.data!![index].code)
                    thr?.load(url2) { placeholder(R.drawable.conch_icon_book_back_cover) }
                    thr?.visibility = View.VISIBLE
                }
                3 -> {
                    val url3 = CoverHelper.init(fou?.context, bean?.data!![index].code)
                    fou?.load(url3) { placeholder(R.drawable.conch_icon_book_back_cover) }
                    fou?.visibility = View.VISIBLE
                }
            }
        }
    }

    // Action modes 0 and 2 show the selection marks.
    private fun isOperateAction(adapter: BookAdapter?): Boolean {
        // Since && binds tighter than ||, this reads as (adapter non-null and action is select) or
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

    /**
     * Maps a null name to the empty string.
     */
    private fun initValue(value: String?): String {
        return value ?: ""
    }

}
