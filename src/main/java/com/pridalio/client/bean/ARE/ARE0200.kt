/*
 * Data bean of six string fields, each empty by default, annotated Layout(200) and extending
 * ARE0000.
 */
package com.pridalio.client.bean.ARE

import com.lanvarix.monitor.library.anno.Layout

@Layout(200)
data class ARE0200(var typeID: String = "", var typeName: String = "", var catID: String = "", var catName: String = "", var num: String = "", var addDate: String = "") : ARE0000(
    
)
