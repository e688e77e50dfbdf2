/*
 * Posts the signed-in account's userid, username and token, plus an item's type and id, to the
 * download-link endpoint, and reports the outcome through an IBuilder callback. The response text
 * is parsed as JSON. A "ret" of "E00" maps the "data" field to a LinkResult. Any other code passes
 * the "msg" text to onBuildFailure. Parse exceptions and transport failures are also reported
 * through onBuildFailure, as exception text.
 */
package com.pridalio.client.core.detail.post

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.lanvarix.http.client.library.handler.TextHandler
import com.pridalio.client.bean.DET.DET0100
import com.pridalio.client.core.detail.link.LinkResult
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import okhttp3.Headers

object LinkBuilder {

    fun build(values: DET0100, builder: IBuilder) {
        // LinkedHashMap keeps the parameters in insertion order when Client.post sends them.
        val map = LinkedHashMap<String, Any?>()
        map["userid"] = AccountHelper.getUserid()
        map["username"] = AccountHelper.getUsername()
        map["token"] = AccountHelper.getToken()
        // A null type or id is sent as an empty string rather than being left out.
        map["typeid"] = values.typeID ?: ""
        map["id"] = values.id ?: ""
        Client.post(API.getDownLinkUrl(), map, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                try {
                    response?.let { Logger.e(it) }
                    val `object`: JSONObject = JSON.parseObject(response)
                    // Putting the literal first means a missing "ret" falls to the failure branch
                    // instead of throwing.
                    if ("E00" == `object`.getString("ret")) {
                        // "data" is read back as a string and parsed a second time into
                        // LinkResult, and the result may be null.
                        val result = JSON.parseObject(`object`.getString("data"), LinkResult::class.java)
                        builder.onBuildSuccess(result)
                    } else {
                        val ret = `object`.getString("msg")
                        builder.onBuildFailure(ret)
                    }
                } catch (e: Exception) {
                    // This catch also covers exceptions thrown by onBuildSuccess itself, so in
                    // that case onBuildFailure is called after it.
                    builder.onBuildFailure(e.toString())
                }
            }

            override fun onFailure(e: Exception?) {
                Logger.e(e.toString())
                builder.onBuildFailure(e.toString())
            }
        })
    }

    interface IBuilder {
        fun onBuildSuccess(value: LinkResult?)
        fun onBuildFailure(error: String)
    }
}
