/*
 * Six string fields under Layout 100, all empty by default; as a data class it gets value equality
 * and copy.
 */
package com.pridalio.client.bean.CHE

import com.lanvarix.monitor.library.anno.Layout
import com.lanvarix.monitor.library.bean.MonitorBean

@Layout(100)
data class CHE0100(var trade_sn: String = "", var money: String = "", var addtime: String = "", var pay_id: String = "", var payment: String = "", var status: String = "") : MonitorBean()
