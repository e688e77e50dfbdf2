/*
 * Holds name, amount, unit and tip strings, each defaulting to empty, as an INV0000 subtype tagged
 * Layout(101).
 */
package com.pridalio.client.bean.INV

import com.lanvarix.monitor.library.anno.Layout

@Layout(101)
data class INV0101(
        var name: String = "",
        var amount: String = "",
        var unit: String = "",
        var tip: String = ""
) : INV0000()
