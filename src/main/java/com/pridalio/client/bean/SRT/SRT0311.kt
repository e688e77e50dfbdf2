/*
 * Data holder extending GUP0000 whose nullable string fields default to empty, annotated with
 * layout 311 and convertible to a DET0000.
 */
package com.pridalio.client.bean.SRT

import com.lanvarix.monitor.library.anno.Layout
import com.pridalio.client.bean.DET.DET0000
import com.pridalio.client.bean.GUP.GUP0000

@Layout(311)
data class SRT0311(
        var catID: String? = "",
        var catName: String? = "",
        var keywords: String? = "",
        var txtNum: String? = "",
        var thumb: String? = "",
        var description: String? = "",
        var typeID: String? = "",
        var id: String? = "",
        var title: String? = ""
) : GUP0000() {

    /**
     * Builds a DET0000 from typeID then id, passed as they are and possibly null; all other fields
     * are dropped.
     */
    fun toDET0000(): DET0000 {
        return DET0000(typeID, id)
    }

}
