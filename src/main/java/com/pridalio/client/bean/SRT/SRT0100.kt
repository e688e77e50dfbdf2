/*
 * Data holder of five string fields, each defaulting to empty, annotated with layout 100.
 */
package com.pridalio.client.bean.SRT

import com.lanvarix.monitor.library.anno.Layout

@Layout(100)
data class SRT0100(
        var id: String = "",
        var name: String = "",
        var type: String = "",
        var catName: String = "",
        var summary: String = ""
) : SRT0000()
