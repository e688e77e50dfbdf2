/*
 * Data class for a list item bound to the item_lst_0100 layout, with no thumbnail field.
 */
package com.pridalio.client.bean.LST

import com.lanvarix.tangram.library.annotation.LayoutAnnotation
import com.pridalio.client.R
import com.pridalio.client.bean.DET.DET0000

@LayoutAnnotation(R.layout.item_lst_0100)
data class LST0100(
    var id: String?,
    var title: String?,
    var txtNum: String?,
    var imgNum: String?,
    var typeID: String,
    var catID: String?,
    var catName: String?,
    var description: String?
) : LST0000() {

    /**
     * Builds a DET0000 from typeID first and then id, where id may be null.
     */
    fun toET0000(): DET0000 {
        return DET0000(
            typeID,
            id
        )
    }

}
