/*
 * A list of category names with one selected id. The selection is kept in code, and
 * onBindViewHolder sets isSelected on each row whose catID equals it. A click first reports the
 * item to the listener and then marks it selected. setCursorPosition lets outside code select an
 * id and scroll the list to that row.
 */
package com.pridalio.client.sort.adpt

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.helper.library.inflate
import com.pridalio.client.R
import com.pridalio.client.bean.SOT.SOT0210

class CursorAdapter : RecyclerView.Adapter<CursorAdapter.ViewHolder>() {

    /**
     * Assigning data does not notify the adapter, so callers must trigger a refresh themselves.
     */
    var data: List<SOT0210>? = null
    private var code: String? = null
    private var listener: CursorListener? = null

    interface CursorListener {
        fun onCursorClick(cursor: SOT0210)
    }

    fun getCursorCode(): String {
        // Returns an empty string until some id has been set.
        return code ?: ""
    }

    fun getItem(position: Int): SOT0210 {
        return data!![position]
    }

    fun setCursorCode(code: String) {
        // Setting the same id again skips the full rebind.
        if (this.code != code) {
            this.code = code
            notifyDataSetChanged()
        }
    }

    fun setCursorPosition(view: RecyclerView, code: String) {
        if (this.code != code) {
            this.code = code
            notifyDataSetChanged()
            // The fallback to 0 applies only when data is null. Otherwise the index comes from the
            // first item whose catID equals code. The cast below requires the view to use a
            // LinearLayoutManager.
            val index = data?.run {
                indexOf(find { item ->
                    item.catID == code
                })
            } ?: 0
            (view.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }

    fun setCursorListener(listener: CursorListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_sot_cursor, parent))
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cursor = getItem(position)
        holder.nameView.text = cursor.catName
        holder.nameView.isSelected = cursor.catID == (code ?: "")
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: AppCompatTextView = itemView.findViewById(R.id.cursor_name)

        init {
            itemView.setOnClickListener {
                // While updates are pending or the holder is being removed, the position is
                // NO_POSITION, and the click is ignored.
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    val cursor = getItem(position)
                    listener?.onCursorClick(cursor)
                    // The listener runs before this call, so during the callback getCursorCode()
                    // still returns the previous id.
                    setCursorCode(cursor.catID ?: "")
                }
            }
        }
    }

}
