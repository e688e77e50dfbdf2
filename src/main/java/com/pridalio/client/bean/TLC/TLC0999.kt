/*
 * Carries a type ID and name for layout 999 and passes both, in order, into a new SOT0100.
 */
package com.pridalio.client.bean.TLC

import com.lanvarix.monitor.library.anno.Layout
import com.pridalio.client.bean.SOT.SOT0100

@Layout(999)
data class TLC0999(
        var typeID: String,
        var typeNam: String
) : TLC0000() {
    fun toSOT0100(): SOT0100 {
        return SOT0100(typeID, typeNam)
    }
}
