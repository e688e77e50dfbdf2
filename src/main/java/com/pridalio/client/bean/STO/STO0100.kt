/*
 * Carries string fields, each defaulting to empty, for the item_sto_0100 layout named by its
 * annotation, and builds a DET0000 from two of them.
 */
package com.pridalio.client.bean.STO

import com.lanvarix.tangram.library.annotation.LayoutAnnotation
import com.lanvarix.tangram.library.bean.TangramBean
import com.pridalio.client.R
import com.pridalio.client.bean.DET.DET0000

@LayoutAnnotation(R.layout.item_sto_0100)
data class STO0100(var typeId: String = "",
                   var catId: String = "",
                   var catName: String = "",
                   var contentId: String = "",
                   var title: String = "",
                   var adddate: String = "",
                   var description: String = ""
) : TangramBean() {

    /**
     * Passes typeId then contentId by position; every other field is left out.
     */
    fun toDET0000(): DET0000 {
        return DET0000(typeId, contentId)
    }

}
