/*
 * Holds one channel string, empty by default, as an INV0000 subtype tagged Layout(102).
 */
package com.pridalio.client.bean.INV

import com.lanvarix.monitor.library.anno.Layout

@Layout(102)
data class INV0102(
        var channel: String = ""
) : INV0000()
