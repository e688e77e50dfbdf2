/*
 * A TLC0000 bean with a single string, under @Layout value 200. The value defaults to empty.
 */
package com.pridalio.client.bean.TLC

import com.lanvarix.monitor.library.anno.Layout

@Layout(200)
data class TLC0200(
    var value: String = ""
) : TLC0000()
