/*
 * Wraps a nullable list of SRT0201 entries, which has no default; annotated with layout 200.
 */
package com.pridalio.client.bean.SRT

import com.lanvarix.monitor.library.anno.Layout

@Layout(200)
data class SRT0200(var data: List<SRT0201>?) : SRT0000()
