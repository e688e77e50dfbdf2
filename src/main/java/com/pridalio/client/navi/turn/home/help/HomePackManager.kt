/*
 * Flattens the home response into one ordered list of beans, one section object at a time in array
 * order. Each section's "sort" chooses a fixed bean sequence: LBT0100 gives TLC0100, TLC0200,
 * TLC1100; FLM0100 gives TLC0300, TLC0400, the TLC0500 list, TLC1100; any other sort adds nothing.
 */
package com.pridalio.client.navi.turn.home.help

import com.alibaba.fastjson.JSONArray
import com.lanvarix.monitor.library.help.MonitorHelper
import com.pridalio.client.bean.TLC.TLC0000

object HomePackManager {

    fun pack(data: JSONArray): ArrayList<TLC0000> {
        val list = ArrayList<TLC0000>()
        val size = data.size
        for (i in 0 until size) {
            val jsonObject = data.getJSONObject(i)
            val sort = jsonObject.getString("sort")
            if (sort == "LBT0100") {
                MonitorHelper.addMonitorBean(list, HomeDataManager.getTLC0100(jsonObject))
                MonitorHelper.addMonitorBean(list, HomeDataManager.getTLC0200(jsonObject))
                MonitorHelper.addMonitorBean(list, HomeDataManager.getTLC1100(jsonObject))

            } else if (sort == "FLM0100") {
                MonitorHelper.addMonitorBean(list, HomeDataManager.getTLC0300(jsonObject))
                MonitorHelper.addMonitorBean(list, HomeDataManager.getTLC0400(jsonObject))
                // Unlike the other calls this passes a whole list, with one TLC0500 per item of
                // the section's data array.
                MonitorHelper.addMonitorBean(list, HomeDataManager.getTLC0500(jsonObject))
                MonitorHelper.addMonitorBean(list, HomeDataManager.getTLC1100(jsonObject))
            }
        }
        return list
    }

}
