/*
 * Binds DET0201 rows of the detail list without filling any view.
 */
package com.pridalio.client.core.detail.hold

import android.view.View

import com.orhanobut.logger.Logger
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.bean.DET.DET0201
import com.pridalio.client.core.detail.adpt.DetailAdapter

class DET0201ViewHolder internal constructor(itemView: View, adapter: DetailAdapter) : MonitorViewHolder<DET0201, DetailAdapter>(itemView, adapter) {

    override fun onBindViewHolder(bean: DET0201?, position: Int, adapter: DetailAdapter?) {
        // Each bind only logs at error level; the bean and position are ignored.
        Logger.e("aaa")
    }

}
