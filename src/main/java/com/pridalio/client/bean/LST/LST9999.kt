/*
 * List item record whose fields are all non-null; it converts into either layout-bound item class.
 */
package com.pridalio.client.bean.LST

data class LST9999(
    var id: String,
    var title: String,
    var thumb: String,
    var txtNum: String,
    var imgNum: String,
    var typeID: String,
    var catID: String,
    var catName: String,
    var description: String
) {

    /**
     * Copies every field except thumb, because LST0100 has no thumbnail.
     */
    fun toLST0100(): LST0100 {
        return LST0100(
            id, title, txtNum, imgNum, typeID, catID, catName, description
        )
    }

    /**
     * Copies all nine fields in declaration order.
     */
    fun toLST0200(): LST0200 {
        return LST0200(
            id, title, thumb, txtNum, imgNum, typeID, catID, catName, description
        )
    }

}
