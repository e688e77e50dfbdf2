/*
 * Same single-string holder, empty by default, annotated with layout 200 instead.
 */
package com.pridalio.client.bean.SPT

import com.lanvarix.monitor.library.anno.Layout

@Layout(200)
data class SPT0200(var value: String = "") : SPT0000()
