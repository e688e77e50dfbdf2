/*
 * Lists BOK0100 groups, where the leading rows act as commands instead of groups. In move mode,
 * row 0 triggers the move action, row 1 creates a new group, and later rows select a group.
 * Otherwise, row 0 creates a new group and the rest select groups. onBindViewHolder and the click
 * listener apply the same position rules, so the two must change together. Command rows still take
 * their names from data, so data needs a bean at those positions.
 */
package com.pridalio.client.navi.turn.book.adpt

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.helper.library.inflate
import com.lanvarix.helper.library.setDrawableStartAndText
import com.pridalio.client.R
import com.pridalio.client.bean.BOK.BOK0100

class GroupAdapter : RecyclerView.Adapter<GroupAdapter.ViewHolder>() {

    /**
     * True gives two command rows, false gives one. Setting it does not rebind, so the list must
     * be refreshed afterwards.
     */
    private var move: Boolean = false

    fun setMove(move: Boolean) {
        this.move = move
    }

    interface ActionListener {
        fun onMovGroupAction()
        fun onNewGroupAction()
        fun onSetGroupAction(bean: BOK0100)
    }

    private var listener: ActionListener? = null
    private var data: MutableList<BOK0100>? = null

    /**
     * Stores the reference as given and does not notify the adapter. While it is null,
     * getItemCount is 0.
     */
    fun setData(beans: MutableList<BOK0100>?) {
        data = beans
    }

    fun setActionListener(listener: ActionListener?) {
        this.listener = listener
    }

    fun getItem(position: Int): BOK0100 {
        // Throws if data is null or position is out of range.
        return data!![position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_group, parent))
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // In move mode, rows 0 and 1 get the blue move and new-group icons, and row 2 onward get
        // the dark folder style.
        if (move) {
            when (position) {
                0 -> holder.nameView.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.C007AFF))
                    setDrawableStartAndText(R.drawable.conch_icon_book_group_move, data!![position].name)
                }

                1 -> holder.nameView.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.C007AFF))
                    setDrawableStartAndText(R.drawable.conch_icon_book_group_new, data!![position].name)
                }

                else -> holder.nameView.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.C212832))
                    setDrawableStartAndText(R.drawable.conch_icon_book_group_folder, data!![position].name)
                }
            }
        } else {
            if (position == 0) {
                holder.nameView.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.C007AFF))
                    setDrawableStartAndText(R.drawable.conch_icon_book_group_new, data!![position].name)
                }
            } else {
                holder.nameView.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.C212832))
                    setDrawableStartAndText(R.drawable.conch_icon_book_group_folder, data!![position].name)
                }
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context
        val nameView: AppCompatTextView = itemView.findViewById(R.id.group_name)

        init {
            itemView.setOnClickListener {
                // NO_POSITION means the holder has no current adapter position, so the tap is
                // ignored.
                val pos = absoluteAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                if (move) {
                    when (pos) {
                        0 -> {
                            listener?.onMovGroupAction()
                        }

                        1 -> {
                            listener?.onNewGroupAction()
                        }

                        else -> {
                            // With move on and five groups, a tap on position 3 passes data[3] to
                            // onSetGroupAction.
                            val item = getItem(pos)
                            listener?.onSetGroupAction(item)
                        }
                    }
                } else {
                    if (pos == 0) {
                        listener?.onNewGroupAction()
                    } else {
                        val item = getItem(pos)
                        listener?.onSetGroupAction(item)
                    }
                }
            }
        }
    }


}
