/*
 * Layout 202 item; toDET0000 passes typeID first, then id.
 */
package com.pridalio.client.bean.DET

import com.lanvarix.monitor.library.anno.Layout

@Layout(202)
class DET0202(var id: String = "", var title: String = "", var typeID: String = "") : DET0200() {

    fun toDET0000(): DET0000 {
        return DET0000(typeID, id)
    }

}
