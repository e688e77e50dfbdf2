/*
 * Holds an item view for HomeAdapter typed to TLC1100 beans; its bind override is empty, so it
 * writes no bean data into the view.
 */
package com.pridalio.client.navi.turn.home.hold

import android.view.View

import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.bean.TLC.TLC1100
import com.pridalio.client.navi.turn.home.adpt.HomeAdapter

class TLC1100ViewHolder(itemView: View, adapter: HomeAdapter) : MonitorViewHolder<TLC1100, HomeAdapter>(itemView, adapter) {

    override fun onBindViewHolder(bean: TLC1100, position: Int, adapter: HomeAdapter) {

    }

}
