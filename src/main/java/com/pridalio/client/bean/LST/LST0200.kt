/*
 * Data class for a list item with a thumbnail, bound to the item_lst_0200 layout, where every
 * field defaults to an empty string.
 */
package com.pridalio.client.bean.LST

import com.lanvarix.tangram.library.annotation.LayoutAnnotation
import com.pridalio.client.R
import com.pridalio.client.bean.DET.DET0000

@LayoutAnnotation(R.layout.item_lst_0200)
data class LST0200(
    var id: String? = "",
    var title: String? = "",
    var thumb: String? = "",
    var txtNum: String? = "",
    var imgNum: String? = "",
    var typeID: String? = "",
    var catID: String? = "",
    var catName: String? = "",
    var description: String = ""
) : LST0000() {

    /**
     * Passes typeID and then id to DET0000; unlike in LST0100, typeID can be null here.
     */
    fun toET0000(): DET0000 {
        return DET0000(
            typeID,
            id
        )
    }

}
