/*
 * Asks the order status endpoint about a trade_sn and can retry on failure. checkOrder builds the
 * request and gives the retry count, order and listener to OrderHandler. onFailureFire either
 * waits 500 ms and checks again with one fewer retry, or reports the final failure.
 */
package com.pridalio.client.user.exec

import com.pridalio.client.bean.ODS.ODS0100
import com.pridalio.client.core.recharge.order.OrderResult
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.http.API
import com.pridalio.client.http.Client

object OrderService {

    fun checkOrder(retry: Int, order: OrderResult?, listener: OrderListener) {
        // A null order or empty trade_sn fails at once, with no request and no retry. The message
        // means "order information is empty".
        if (order == null || order.trade_sn.isEmpty()) {
            listener.onFailure("订单信息为空")
        } else {
            val param: MutableMap<String, String> = LinkedHashMap()
            param["userid"] = AccountHelper.getUserid()
            param["username"] = AccountHelper.getUsername()
            param["trade_sn"] = order.trade_sn

            Client.post(API.orderStatusUrl, param, OrderHandler(listener, retry, order))
        }
    }

    /**
     * Counts down, for example: starting at retry 2, two more checkOrder calls follow, with retry
     * 1 and then 0. Only a failure at 0 passes the message to the listener.
     */
    internal fun onFailureFire(retry: Int, order: OrderResult?, listener: OrderListener, message: String) {
        if (retry > 0) {
            // Blocks the calling thread for 500 ms before the next attempt.
            Thread.sleep(500)
            checkOrder(retry - 1, order, listener)
        } else {
            listener.onFailure(message)
        }
    }

    interface OrderListener {
        fun onSuccess(data: ODS0100)
        fun onFailure(errorMsg: String)
    }

}
