/*
 * Carries the fields for layout 500, each defaulting to an empty string or false, so it builds
 * without arguments.
 */
package com.pridalio.client.bean.TLC

import com.lanvarix.monitor.library.anno.Layout

@Layout(500)
data class TLC0500(
        var code: String = "",
        var closure: Boolean = false,
        var name: String = "",
        var memo: String = "",
        var sort: String = "",
        var link: String = "",
        var image: String = ""
) : TLC0000()
