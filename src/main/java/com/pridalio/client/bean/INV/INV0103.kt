/*
 * Holds one text string, empty by default, as an INV0000 subtype tagged Layout(103).
 */
package com.pridalio.client.bean.INV

import com.lanvarix.monitor.library.anno.Layout

@Layout(103)
data class INV0103(
        var text: String = ""
) : INV0000()
