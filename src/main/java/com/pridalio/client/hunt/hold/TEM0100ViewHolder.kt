/*
 * Binds one TEM0100 entry of a HuntTermAdapter list by showing its name, and a null bean or name
 * gives empty text. This holder sets up no click handling of its own.
 */
package com.pridalio.client.hunt.hold

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.TEM.TEM0100
import com.pridalio.client.hunt.adpt.HuntTermAdapter

internal class TEM0100ViewHolder(itemView: View, adapter: HuntTermAdapter) : MonitorViewHolder<TEM0100, HuntTermAdapter>(itemView, adapter) {

    override fun onBindViewHolder(bean: TEM0100?, position: Int, adapter: HuntTermAdapter?) {
        (getView(R.id.tem_0100_name) as AppCompatTextView?)?.text = bean?.name
    }

}
