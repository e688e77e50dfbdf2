/*
 * Holds code, name and link strings, each empty by default, under @Layout value 300.
 */
package com.pridalio.client.bean.TLC

import com.lanvarix.monitor.library.anno.Layout

@Layout(300)
data class TLC0300(
    var code: String = "",
    var name: String = "",
    var link: String = "",
) : TLC0000()
