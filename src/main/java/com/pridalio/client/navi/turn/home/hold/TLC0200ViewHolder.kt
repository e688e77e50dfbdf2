/*
 * Turns a fixed grid of ten text-view items into shortcuts: each item's click opens the sort
 * screen through ActivityStarter with a string code tied to that item's view id. The holder is its
 * own click listener, registered once in the constructor. It reads nothing from the bound bean, so
 * every TLC0200 row offers the same shortcuts.
 */
package com.pridalio.client.navi.turn.home.hold

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.TLC.TLC0200
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.navi.turn.home.adpt.HomeAdapter

class TLC0200ViewHolder(itemView: View, adapter: HomeAdapter) : MonitorViewHolder<TLC0200, HomeAdapter>(itemView, adapter), View.OnClickListener  {

    /**
     * Listeners are set at construction rather than in onBindViewHolder, so each holder registers
     * them once however often it is rebound; a view getView does not return is skipped by the safe
     * call.
     */
    init {
        getView<AppCompatTextView>(R.id.dhi_0200_item_01)?.setOnClickListener(this)
        getView<AppCompatTextView>(R.id.dhi_0200_item_02)?.setOnClickListener(this)
        getView<AppCompatTextView>(R.id.dhi_0200_item_03)?.setOnClickListener(this)
        getView<AppCompatTextView>(R.id.dhi_0200_item_04)?.setOnClickListener(this)
        getView<AppCompatTextView>(R.id.dhi_0200_item_05)?.setOnClickListener(this)
        getView<AppCompatTextView>(R.id.dhi_0200_item_06)?.setOnClickListener(this)
        getView<AppCompatTextView>(R.id.dhi_0200_item_07)?.setOnClickListener(this)
        getView<AppCompatTextView>(R.id.dhi_0200_item_08)?.setOnClickListener(this)
        getView<AppCompatTextView>(R.id.dhi_0200_item_09)?.setOnClickListener(this)
        getView<AppCompatTextView>(R.id.dhi_0200_item_10)?.setOnClickListener(this)
    }

    /**
     * Left empty because the items carry fixed codes, so there is nothing from the bean to bind.
     */
    override fun onBindViewHolder(bean: TLC0200?, position: Int, adapter: HomeAdapter) {

    }

    override fun onClick(v: View?) {
        // Dispatch goes by view id; a null view or an id outside the ten items matches no branch
        // and starts nothing. For example, tapping dhi_0200_item_02 passes "12" to
        // startSortActivity.
        when (v?.id) {
            R.id.dhi_0200_item_01 -> ActivityStarter.startSortActivity(v.context, "10")
            R.id.dhi_0200_item_02 -> ActivityStarter.startSortActivity(v.context, "12")
            R.id.dhi_0200_item_03 -> ActivityStarter.startSortActivity(v.context, "11")
            R.id.dhi_0200_item_04 -> ActivityStarter.startSortActivity(v.context, "1")
            R.id.dhi_0200_item_05 -> ActivityStarter.startSortActivity(v.context, "8")
            R.id.dhi_0200_item_06 -> ActivityStarter.startSortActivity(v.context, "6")
            R.id.dhi_0200_item_07 -> ActivityStarter.startSortActivity(v.context, "9")
            R.id.dhi_0200_item_08 -> ActivityStarter.startSortActivity(v.context, "7")
            R.id.dhi_0200_item_09 -> ActivityStarter.startSortActivity(v.context, "5")
            R.id.dhi_0200_item_10 -> ActivityStarter.startSortActivity(v.context, "1")
        }
    }

}
