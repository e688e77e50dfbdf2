/*
 * Binds a plain text row, showing the bean's text with its spaces taken out.
 */
package com.pridalio.client.user.hold

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.INV.INV0102
import com.pridalio.client.user.adpt.InvestAdapter

class INV0102ViewHolder(itemView: View, adapter: InvestAdapter) :
    MonitorViewHolder<INV0102, InvestAdapter>(itemView, adapter) {

    override fun onBindViewHolder(bean: INV0102, position: Int, adapter: InvestAdapter) {
        val text = getView(R.id.inv_0102_text) as AppCompatTextView
        // Only the space character is removed, so "a b\tc" becomes "ab\tc"; tabs and line breaks
        // stay.
        text.text = bean.text.replace(" ", "")
    }

}
