/*
 * Carries one record's values as mutable properties with defaults, so it can be built without
 * arguments, and nests child BOK0200 records in data.
 */
package com.pridalio.client.bean.BOK

import com.lanvarix.monitor.library.bean.MonitorBean

/**
 * Left open so BOK0100 and BOK0200 share these fields under different Layout values.
 */
open class BOK0000(
        var id: Long = 0,
        var hook: Long = 0,
        var code: String = "",
        var name: String = "",
        var path: String = "",
        var author: String = "",
        var format: String = "",
        var size: Int = 0,
        var source: Int = 0,
        var nature: Int = 0,
        var category: Int = 0,
        var folder: String = "",
        var storeTime: Long = 0,
        var viewTime: Long = 0,
        var top: Int = 0,
        var data: ArrayList<BOK0200>? = ArrayList()
) : MonitorBean()
