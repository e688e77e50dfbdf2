/*
 * Single-string data holder, empty by default, carrying the layout 400 annotation.
 */
package com.pridalio.client.bean.SPT

import com.lanvarix.monitor.library.anno.Layout

@Layout(400)
data class SPT0400(var value: String = "") : SPT0000()
