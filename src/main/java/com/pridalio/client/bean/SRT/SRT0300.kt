/*
 * Wraps a nullable list of SRT0310 entries, with no default, under layout 300.
 */
package com.pridalio.client.bean.SRT

import com.lanvarix.monitor.library.anno.Layout

@Layout(300)
data class SRT0300(var data: List<SRT0310>?) : SRT0000()
