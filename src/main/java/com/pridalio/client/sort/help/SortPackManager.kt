/*
 * Flattens a category JSON array into one list for a list adapter. Each element is parsed whole as
 * a second-level SOT0210, and its "subcatvalue" array is parsed as third-level SOT0211 items; both
 * are handed to MonitorHelper.addMonitorBean.
 */
package com.pridalio.client.sort.help

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.lanvarix.monitor.library.help.MonitorHelper
import com.pridalio.client.bean.SOT.SOT0200
import com.pridalio.client.bean.SOT.SOT0210
import com.pridalio.client.bean.SOT.SOT0211

object SortPackManager {

    /**
     * 转换分类信息
     *
     * @param data 数据
     * @return 结果
     */
    fun pack(data: JSONArray): ArrayList<SOT0200> {
        val list: ArrayList<SOT0200> = ArrayList()
        val size = data.size
        // Elements are visited in array order, and each parent is added before its children, so an
        // empty array yields an empty list.
        for (i in 0..<size) {
            val json = data.getJSONObject(i)
            MonitorHelper.addMonitorBean(list, getSOT0210(json))
            MonitorHelper.addMonitorBean(list, getSOT0211(json))
        }
        return list
    }

    /**
     * 解析二级分类信息
     *
     * @param data 数据
     * @return 返回值
     */
    private fun getSOT0210(data: JSONObject): SOT0210 {
        return JSON.parseObject(data.toString(), SOT0210::class.java)
    }

    /**
     * 解析三级分类信息
     *
     * @param data 数据
     * @return 返回值
     */
    private fun getSOT0211(data: JSONObject): List<SOT0211> {
        return JSON.parseArray(data.getJSONArray("subcatvalue").toString(), SOT0211::class.java)
    }
}
