/*
 * Shows a text row of InvestAdapter with every space removed; it adds no click handling.
 */
package com.pridalio.client.core.recharge.hold

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.INV.INV0103
import com.pridalio.client.core.recharge.adpt.InvestAdapter

class INV0103ViewHolder(itemView: View, adapter: InvestAdapter) :
        MonitorViewHolder<INV0103?, InvestAdapter?>(itemView, adapter) {

    public override fun onBindViewHolder(item: INV0103?, position: Int, adapter: InvestAdapter?) {
        val text = getView<AppCompatTextView>(R.id.inv_0103_text)
        // For example, "a b c" becomes "abc"; a null item or text sets the view's text to null.
        text?.text = item?.text?.replace(" ", "")
    }
}
