/*
 * A layout 100 MonitorBean whose nullable string fields default to empty. toDET0000 reduces it to
 * a DET0000.
 */
package com.pridalio.client.bean.DRS

import com.lanvarix.monitor.library.anno.Layout
import com.lanvarix.monitor.library.bean.MonitorBean
import com.pridalio.client.bean.DET.DET0000

@Layout(100)
data class DRS0100(
        var id: String? = "",
        var contentid: String? = "",
        var typeid: String? = "",
        var typename: String? = "",
        var title: String? = "",
        var adddate: String? = "",
        var file_type: String? = ""
) : MonitorBean() {

    fun toDET0000(): DET0000 {
        // contentid, not this record's own id, follows typeid here.
        return DET0000(typeid, contentid)
    }

}
