package com.pridalio.client.user.exec

import com.alibaba.fastjson.JSON
import com.orhanobut.logger.Logger
import com.lanvarix.http.client.library.handler.TextHandler
import com.pridalio.client.bean.ODS.ODS0100
import com.pridalio.client.core.recharge.order.OrderResult
import okhttp3.Headers

/**
 * Reads the order status reply: ret "1" gives the order (ODS0100) in data; any other ret, or a
 * failed request, asks again while retries are left (OrderService.onFailureFire).
 */
class OrderHandler(private val listener: OrderService.OrderListener, private val retry: Int, private val order: OrderResult?) : TextHandler() {

    override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
        try {
            Logger.e(response.toString())
            val json = JSON.parseObject(response)
            if ("1" == json.getString("ret")) {
                listener.onSuccess(JSON.parseObject(json.getString("data"), ODS0100::class.java))
            } else {
                OrderService.onFailureFire(retry, order, listener, json.getString("msg") ?: "订单查询失败")
            }
        } catch (e: Exception) {
            OrderService.onFailureFire(retry, order, listener, "订单查询失败")
        }
    }

    override fun onFailure(e: Exception?) {
        OrderService.onFailureFire(retry, order, listener, "订单查询失败")
    }

}
