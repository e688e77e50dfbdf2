/*
 * Single-string data holder, empty by default, carrying the layout 300 annotation.
 */
package com.pridalio.client.bean.SPT

import com.lanvarix.monitor.library.anno.Layout

@Layout(300)
data class SPT0300(var value: String = "") : SPT0000()
