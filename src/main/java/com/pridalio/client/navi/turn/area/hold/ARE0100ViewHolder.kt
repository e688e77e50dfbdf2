/*
 * Shows the bound ARE0100's typeName in are_0100_name. Any tap on the row opens the sort screen
 * through ActivityStarter with the row's context, whatever item is bound.
 */
package com.pridalio.client.navi.turn.area.hold

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.ARE.ARE0100
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.navi.turn.area.adpt.AreaAdapter

class ARE0100ViewHolder(itemView: View, adapter: AreaAdapter) : MonitorViewHolder<ARE0100, AreaAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            ActivityStarter.startSortActivity(itemView.context)
        }
    }

    override fun onBindViewHolder(bean: ARE0100?, position: Int, adapter: AreaAdapter?) {
        getView<AppCompatTextView?>(R.id.are_0100_name)?.text = bean?.typeName
    }

}
