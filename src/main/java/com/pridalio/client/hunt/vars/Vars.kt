/*
 * Holds a fixed table from search keys to display labels, built as a new map on each call so
 * callers can change their copy freely.
 */
package com.pridalio.client.hunt.vars

object Vars {

    /**
     * Keys skip 14 and 16 to 20, and searchjson12 and searchjson13 share one label, so values are
     * not unique per key.
     */
    fun initMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["searchjson1"] = "汉字"
        map["searchjson2"] = "汉语"
        map["searchjson3"] = "翻译"
        map["searchjson4"] = "专业"
        map["searchjson5"] = "百科"
        map["searchjson6"] = "图片"
        map["searchjson7"] = "医学"
        map["searchjson8"] = "人物"
        map["searchjson9"] = "科普"
        map["searchjson10"] = "记录"
        map["searchjson11"] = "名言"
        map["searchjson12"] = "教育"
        map["searchjson13"] = "教育"
        map["searchjson15"] = "文档"
        map["searchjson21"] = "IT技术"
        return map
    }

}
