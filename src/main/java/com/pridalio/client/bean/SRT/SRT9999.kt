/*
 * Plain record with the same eight fields that copies itself into an SRT0400 or an SRT0500; unlike
 * those, it does not extend SRT0000 and has no Layout.
 */
package com.pridalio.client.bean.SRT

data class SRT9999(
        var typeID: String? = "",
        var catID: String? = "",
        var catName: String? = "",
        var id: String? = "",
        var title: String? = "",
        var thumb: String? = "",
        var description: String? = "",
        var txtNum: String? = ""
) {


    fun toSRT0100(): SRT0400 {
        // Copies by position, so this order must match SRT0400's constructor, or values land in
        // the wrong properties.
        return SRT0400(typeID, catID, catName, id, title, thumb, description, txtNum)
    }

    fun toSRT0200(): SRT0500 {
        // Same positional copy, this time into SRT0500.
        return SRT0500(typeID, catID, catName, id, title, thumb, description, txtNum)
    }

}
