/*
 * Wraps one string value for layout 1100, defaulting to empty.
 */
package com.pridalio.client.bean.TLC

import com.lanvarix.monitor.library.anno.Layout

@Layout(1100)
data class TLC1100(
        var value: String = ""
) : TLC0000()
