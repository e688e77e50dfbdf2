/*
 * Data bean with two string fields, empty by default, annotated Layout(100).
 */
package com.pridalio.client.bean.ARE

import com.lanvarix.monitor.library.anno.Layout

@Layout(100)
data class ARE0100(var typeID: String = "", var typeName: String = "") : ARE0000()
