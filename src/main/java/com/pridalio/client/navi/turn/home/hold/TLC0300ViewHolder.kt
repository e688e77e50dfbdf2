/*
 * Shows a TLC0300 bean's name in a row and makes the whole row a link: a click reads the item at
 * the current adapter position and hands its link, parsed as a Uri, to RouterExec together with
 * the RouterProxy instance.
 */
package com.pridalio.client.navi.turn.home.hold

import android.net.Uri
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.lanvarix.router.library.route.RouterExec
import com.pridalio.client.R
import com.pridalio.client.bean.TLC.TLC0300
import com.pridalio.client.navi.turn.home.adpt.HomeAdapter
import com.pridalio.client.rout.main.RouterProxy

class TLC0300ViewHolder(itemView: View, adapter: HomeAdapter) : MonitorViewHolder<TLC0300, HomeAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            // A click after the row is removed, or before it is
            // laid out, is ignored instead of looking up an invalid index.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val item = adapter.getItem(bindingAdapterPosition)
                // The item is fetched at click time rather than captured at bind, so a row that
                // has moved routes to its current item; an item of another type is ignored.
                if (item is TLC0300) RouterExec.route(it?.context, Uri.parse(item.link), RouterProxy.getInstance(), null)
            }
        }
    }

    override fun onBindViewHolder(bean: TLC0300?, position: Int, adapter: HomeAdapter) {
        val tv = getView<AppCompatTextView>(R.id.tlc_0300_name)
        tv?.text = bean?.name
    }

}
