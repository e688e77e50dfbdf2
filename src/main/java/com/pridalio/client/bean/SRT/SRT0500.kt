/*
 * Same eight-string record shape as SRT0400 under a different Layout value, likewise reduced to a
 * DET0000 of its typeID and id.
 */
package com.pridalio.client.bean.SRT

import com.lanvarix.monitor.library.anno.Layout
import com.pridalio.client.bean.DET.DET0000

@Layout(0x1F4)
data class SRT0500(
    var typeID: String? = "",
    var catID: String? = "",
    var catName: String? = "",
    var id: String? = "",
    var title: String? = "",
    var thumb: String? = "",
    var description: String? = "",
    var txtNum: String? = ""
) : SRT0000() {

    fun toDET0000(): DET0000 {
        // Arguments are positional, so typeID must stay first and id second.
        return DET0000(typeID, id)
    }

}
