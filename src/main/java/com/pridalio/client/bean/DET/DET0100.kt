/*
 * Holds a content record whose fields are nullable strings that default to empty. toDBS0100 copies
 * some of them into a DBS0100 stamped with the current time.
 */
package com.pridalio.client.bean.DET

import com.pridalio.client.bean.DBS.DBS0100

data class DET0100(
    var id: String? = "",
    var title: String? = "",
    var typeID: String? = "",
    var typeName: String? = "",
    var catID: String? = "",
    var catName: String? = "",
    var subCatId: String? = "",
    var subCatName: String? = "",
    var txtnum: String? = "",
    var content: String? = "",
    var description: String? = "",
    var recomjson: String? = "",
    var contenttype: String? = "",
    var filetype: String? = ""
) {
        /**
         * The typeID argument is used instead of this record's own typeID field. catName goes in
         * rather than subCatName, and the time is epoch milliseconds.
         */
        fun toDBS0100(typeID: String): DBS0100 {
                return DBS0100(
                    typeID, this.id, this.title, this.description, this.catName, System.currentTimeMillis()
                )
        }
}
