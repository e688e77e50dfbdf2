/*
 * Binds a TLC0500 bean into a row with name, memo, a sort label, an optional image card and a
 * background chosen by the bean's closure flag. A click routes the item's link through RouterExec
 * and RouterProxy, after the same NO_POSITION and type checks as the other clickable rows.
 */
package com.pridalio.client.navi.turn.home.hold

import android.net.Uri
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest

import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.lanvarix.router.library.route.RouterExec
import com.pridalio.client.R
import com.pridalio.client.bean.TLC.TLC0500
import com.pridalio.client.navi.turn.home.adpt.HomeAdapter
import com.pridalio.client.navi.turn.home.help.initSort
import com.pridalio.client.rout.main.RouterProxy

class TLC0500ViewHolder(itemView: View, adapter: HomeAdapter) :
    MonitorViewHolder<TLC0500, HomeAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = adapter.getItem(bindingAdapterPosition)
            if (item is TLC0500) {
                RouterExec.route(it?.context, Uri.parse(item.link), RouterProxy.getInstance(), null)
            }
        }
    }

    override fun onBindViewHolder(bean: TLC0500?, position: Int, adapter: HomeAdapter) {
        val ca = getView<CardView>(R.id.tlc_0500_card)
        val ia = getView<AppCompatImageView>(R.id.tlc_0500_icon)
        val na = getView<AppCompatTextView>(R.id.tlc_0500_name)
        val ma = getView<AppCompatTextView>(R.id.tlc_0500_memo)
        val sa = getView<AppCompatTextView>(R.id.tlc_0500_sort)

        // The background is set on every bind, so a recycled row takes this bean's background
        // instead of the previous one.
        itemView.setBackgroundResource(initResource(bean?.closure))

        na?.text = bean?.name
        ma?.text = bean?.memo
        // initSort receives the bean's code and sort values, both null when the bean is null.
        sa?.let { it.initSort(bean?.code, bean?.sort) }

        (bean?.image?.isEmpty() == true).also {
            if (it) {
                ca?.visibility = View.GONE
            } else {
                ca?.visibility = View.VISIBLE
                ia?.let { image ->
                    image.context.imageLoader
                        .enqueue(ImageRequest.Builder(image.context).data(bean?.image).target(image).build())
                }
            }
        }
    }

    /**
     * A null closure counts as false: true picks the shape_ctx_home_data drawable, while false or
     * null picks the CFFFFFF colour resource.
     */
    private fun initResource(value: Boolean?) = if (value ?: false) {
        R.drawable.shape_ctx_home_data
    } else {
        R.color.CFFFFFF
    }

}
