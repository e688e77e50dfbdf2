/*
 * Binds an RSS0100 bean into a list row by copying its title and description into two text views;
 * a null bean gives both views null text, and a view that getView does not return is skipped.
 */
package com.pridalio.client.navi.turn.home.hold

import android.view.View
import android.widget.TextView

import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.RSS.RSS0100
import com.pridalio.client.navi.turn.home.adpt.RssAdapter

class RSS0100ViewHolder(itemView: View, adapter: RssAdapter) :
    MonitorViewHolder<RSS0100, RssAdapter>(itemView, adapter) {

    override fun onBindViewHolder(bean: RSS0100?, position: Int, adapter: RssAdapter) {
        val ta = getView<TextView>(R.id.rss_0100_title)
        val sa = getView<TextView>(R.id.rss_0100_summary)
        ta?.text = bean?.title
        sa?.text = bean?.description
    }

}
