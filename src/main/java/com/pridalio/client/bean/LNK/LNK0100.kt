/*
 * Wraps one required, non-null string value as a MonitorBean subtype tagged Layout(100).
 */
package com.pridalio.client.bean.LNK

import com.lanvarix.monitor.library.anno.Layout
import com.lanvarix.monitor.library.bean.MonitorBean

@Layout(100)
data class LNK0100(var value: String) : MonitorBean()
