/*
 * Turns one home section object into display beans, reading everything under its "value" key
 * through fastjson. HomePackManager picks which of these to call from the section's sort and adds
 * the results in order; getTLC0200 and getTLC1100 read nothing and just build new beans.
 */
package com.pridalio.client.navi.turn.home.help

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lanvarix.monitor.library.help.RandHelper
import com.pridalio.client.bean.TLC.TLC0100
import com.pridalio.client.bean.TLC.TLC0101
import com.pridalio.client.bean.TLC.TLC0200
import com.pridalio.client.bean.TLC.TLC0300
import com.pridalio.client.bean.TLC.TLC0400
import com.pridalio.client.bean.TLC.TLC0401
import com.pridalio.client.bean.TLC.TLC0500
import com.pridalio.client.bean.TLC.TLC1100

object HomeDataManager {
    fun getTLC0100(data: JSONObject): TLC0100 {
        // The array is written back to text and reparsed so fastjson can map each element onto
        // TLC0101.
        val list = JSON.parseArray(data.getJSONArray("value").toString(), TLC0101::class.java)
        return TLC0100(false, list)
    }

    fun getTLC0200(data: JSONObject): TLC0200 {
        return TLC0200()
    }

    fun getTLC0300(data: JSONObject): TLC0300 {
        val jsonObject = data.getJSONObject("value")
        val code = jsonObject.getString("code")
        val name = jsonObject.getString("name")
        val link = jsonObject.getString("link")
        return TLC0300(code, name, link)
    }

    fun getTLC0400(data: JSONObject): TLC0400 {
        val list = JSON.parseArray(data.getJSONObject("value").getJSONArray("sort").toString(), TLC0401::class.java)
        return TLC0400(RandHelper.create(list))
    }

    fun getTLC0500(data: JSONObject): List<TLC0500> {
        val json = data.getJSONObject("value")
        val arr = json.getJSONArray("data")
        val code = json.getString("code")
        // index tracks the position so the last element can be told apart: with three items only
        // index 2 gets closure true.
        var index = 0
        // Every item carries the group code; only the last one closes the group
        for (obj in arr) {
            val item = obj as JSONObject
            // This writes into the response objects themselves, before they are reparsed into
            // beans below.
            item["code"] = code
            item["closure"] = index == arr.size - 1
            index++
        }
        return JSON.parseArray(arr.toString(), TLC0500::class.java)
    }

    fun getTLC1100(data: JSONObject): TLC1100 {
        return TLC1100()
    }

    fun save(data: String) {

    }
}
