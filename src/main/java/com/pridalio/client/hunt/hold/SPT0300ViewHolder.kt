/*
 * Holds a row view for SPT0300 items in a HuntPastAdapter list, passing the view and adapter to
 * MonitorViewHolder.
 */
package com.pridalio.client.hunt.hold

import android.view.View
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.bean.SPT.SPT0300
import com.pridalio.client.hunt.adpt.HuntPastAdapter

class SPT0300ViewHolder(itemView: View, adapter: HuntPastAdapter) : MonitorViewHolder
<SPT0300, HuntPastAdapter>(itemView, adapter) {

    // Null beans and adapters are accepted but ignored, as is position, leaving the view
    // untouched.
    override fun onBindViewHolder(bean: SPT0300?, position: Int, adapter: HuntPastAdapter?) {

    }

}
