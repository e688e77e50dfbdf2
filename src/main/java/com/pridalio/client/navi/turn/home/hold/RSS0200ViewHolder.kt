/*
 * Binds an RSS0200 bean into a list row: title, description and pubdate go into text views, and
 * the thumb is loaded into an image view through Coil's image loader for that view's context. The
 * holder keeps no bean of its own; the click listener set up in the constructor looks the item up
 * in the adapter at click time.
 */
package com.pridalio.client.navi.turn.home.hold

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest

import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.RSS.RSS0200
import com.pridalio.client.navi.turn.home.adpt.RssAdapter

class RSS0200ViewHolder(itemView: View, adapter: RssAdapter) :
    MonitorViewHolder<RSS0200, RssAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            // bindingAdapterPosition is NO_POSITION while the row is removed or not yet laid out,
            // so the click returns before indexing the adapter.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = adapter.getItem(bindingAdapterPosition)
            if (item is RSS0200) {
                // no action is taken on click
            }
        }
    }

    override fun onBindViewHolder(bean: RSS0200?, position: Int, adapter: RssAdapter) {
        val ta = getView<TextView>(R.id.rss_0200_title)
        val sa = getView<TextView>(R.id.rss_0200_summary)
        val ia = getView<AppCompatImageView>(R.id.rss_0200_image)
        val ti = getView<TextView>(R.id.rss_0200_time)
        ta?.text = bean?.title
        sa?.text = bean?.description
        ti?.text = bean?.pubdate
        // A new request is built on each bind with the image view as its target, so a recycled row
        // is pointed at the current bean's thumb.
        ia?.let { image ->
            image.context.imageLoader
                .enqueue(ImageRequest.Builder(image.context).data(bean?.thumb).target(image).build())
        }
    }

}
