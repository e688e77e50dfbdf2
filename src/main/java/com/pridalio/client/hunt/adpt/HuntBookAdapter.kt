/*
 * Fills each row's name and cover from its BOK0200 item. When there is no cover address it loads a
 * fixed drawable instead. Each holder installs its click handler once, when it is created. On a
 * tap it reads the item at the holder's current position and passes it to whatever OpenListener
 * setOpenListener last stored.
 */
package com.pridalio.client.hunt.adpt

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.base.helper.CoverHelper
import com.pridalio.client.R
import com.pridalio.client.bean.BOK.BOK0200
import com.pridalio.client.navi.turn.book.port.OpenListener

/**
 * The shelf's books that match a search, one row each (cover and name); a tap opens the book
 * through the open listener.
 */
class HuntBookAdapter : MonitorAdapter<BOK0200>() {

    /**
     * This stays null until setOpenListener is called; taps made before then do nothing because of
     * the safe call.
     */
    private var openListener: OpenListener? = null

    fun setOpenListener(listener: OpenListener) {
        openListener = listener
    }

    override fun initItemLayout(viewType: Int): Int = R.layout.item_hunt_book

    override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, *> {
        return object : MonitorViewHolder<BOK0200, HuntBookAdapter>(itemView, this) {
            init {
                // The check skips taps while the holder has no adapter position, for example
                // during removal. The position is read at click time, so the item matches the
                // row's current place.
                itemView.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) openListener?.onOpenBook(getItem(bindingAdapterPosition)) }
            }

            override fun onBindViewHolder(bean: BOK0200?, position: Int, adapter: HuntBookAdapter?) {
                (getView(R.id.item_hunt_book_name) as AppCompatTextView?)?.text = bean?.name ?: ""
                val iconView: AppCompatImageView? = getView(R.id.item_hunt_book_icon)
                // CoverHelper builds the cover address from the view's context and the book code.
                val url = CoverHelper.init(iconView?.context, bean?.code)
                // TextUtils.isEmpty treats null as empty. With no address the fallback drawable is
                // loaded directly; otherwise it shows as a placeholder while the cover loads.
                if (!TextUtils.isEmpty(url)) iconView?.load(url) { placeholder(R.drawable.conch_icon_book_back_cover) }
                else iconView?.load(R.drawable.conch_icon_book_back_cover)
            }
        }
    }

}
