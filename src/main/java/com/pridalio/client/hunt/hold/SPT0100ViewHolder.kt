/*
 * Holds a row view for SPT0100 items in a HuntPastAdapter list, passing the view and adapter to
 * MonitorViewHolder.
 */
package com.pridalio.client.hunt.hold

import android.view.View
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.bean.SPT.SPT0100
import com.pridalio.client.hunt.adpt.HuntPastAdapter

class SPT0100ViewHolder(
    itemView: View,
    adapter: HuntPastAdapter
) : MonitorViewHolder<SPT0100, HuntPastAdapter>(itemView, adapter) {

    /**
     * Binding changes nothing, so each row shows only what its view already holds, whatever bean
     * or position.
     */
    override fun onBindViewHolder(bean: SPT0100?, position: Int, adapter: HuntPastAdapter?) {

    }

}
