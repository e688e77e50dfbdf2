package com.pridalio.client.core.recharge.order

import com.alibaba.fastjson.JSON
import com.orhanobut.logger.Logger
import com.lanvarix.http.client.library.handler.TextHandler
import okhttp3.Headers

/**
 * Reads the order reply: ret "1" gives the order and what the pay channel takes (OrderResult) in
 * data; any other ret passes the server's msg on.
 */
class OrderBuildHandler(private val builder: OrderBuilder.IBuilder) : TextHandler() {

    override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
        try {
            Logger.e(response.toString())
            val json = JSON.parseObject(response)
            if ("1" == json.getString("ret")) {
                builder.onOrderBuildSuccess(JSON.parseObject(json.getString("data"), OrderResult::class.java))
            } else {
                builder.onOrderBuildFailure(json.getString("msg") ?: "订单申请失败")
            }
        } catch (e: Exception) {
            builder.onOrderBuildFailure("订单申请失败")
        }
    }

    override fun onFailure(e: Exception?) {
        builder.onOrderBuildFailure("订单申请失败")
    }

}
