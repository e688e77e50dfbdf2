/*
 * Holds a required list of TLC0101 items and an isBind flag that defaults to false, under @Layout
 * value 100.
 */
package com.pridalio.client.bean.TLC

import com.lanvarix.monitor.library.anno.Layout

@Layout(100)
data class TLC0100(
    var isBind: Boolean = false,
    var data: MutableList<TLC0101>
) : TLC0000()
