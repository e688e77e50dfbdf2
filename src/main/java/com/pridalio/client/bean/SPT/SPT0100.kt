/*
 * Data class holding one string, empty by default, annotated with layout 100.
 */
package com.pridalio.client.bean.SPT

import com.lanvarix.monitor.library.anno.Layout

@Layout(100)
data class SPT0100(var value: String = "") : SPT0000()
