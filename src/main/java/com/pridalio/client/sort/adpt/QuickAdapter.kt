/*
 * A list of category names with one selected id, where data is set only through setData. The
 * selected id is kept in code and applied in onBindViewHolder by setting isSelected on the
 * matching row. A click updates code, notifies the adapter and then calls the listener. setData
 * and setCode do not refresh the view on their own.
 */
package com.pridalio.client.sort.adpt

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.helper.library.inflate
import com.pridalio.client.R
import com.pridalio.client.bean.SOT.SOT0210

class QuickAdapter : RecyclerView.Adapter<QuickAdapter.ViewHolder>() {

    private var data: List<SOT0210>? = null
    private var code: String? = null
    private var listener: QuickListener? = null

    interface QuickListener {
        fun onQuickClick(cursor: SOT0210)
    }

    fun setData(data: List<SOT0210>?) {
        this.data = data
    }

    fun getItem(position: Int): SOT0210 {
        // Data must have been set and the position must be in range, or this throws.
        return data!![position]
    }

    fun setCode(code: String?) {
        // Setting the same id again is a no-op. Nothing is notified here, so callers that change
        // the id from outside must refresh the view themselves.
        if (this.code != code) {
            this.code = code
        }
    }

    fun setCursorListener(listener: QuickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_sot_quick, parent))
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
        val nameView: AppCompatTextView = itemView.findViewById(R.id.quick_name)

        init {
            itemView.setOnClickListener {
                absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    val cursor = getItem(position)
                    setCode(cursor.catID ?: "")
                    notifyDataSetChanged()
                    // The selection is updated and the adapter notified before the listener is
                    // called, which is the reverse of CursorAdapter's order.
                    listener?.onQuickClick(cursor)
                }
            }
        }
    }

}
