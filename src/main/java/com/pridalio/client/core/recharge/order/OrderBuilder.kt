/*
 * Posts a recharge order built from the current account and an INV0100's amount and channel. The
 * result comes back later through the IBuilder callbacks rather than as a return value.
 */
package com.pridalio.client.core.recharge.order

import com.pridalio.client.bean.INV.INV0100
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.http.API
import com.pridalio.client.http.Client

object OrderBuilder {

    interface IBuilder {
        /**
         * 订单申请成功
         */
        fun onOrderBuildSuccess(result: OrderResult)

        /**
         * 订单申请失败
         */
        fun onOrderBuildFailure(error: String)
    }

    fun build(values: INV0100, builder: IBuilder) {
        // The keys are the request field names, and LinkedHashMap keeps them in insertion order.
        val params = LinkedHashMap<String, Any?>()
        params["userid"] = AccountHelper.userid
        params["username"] = AccountHelper.username
        params["email"] = AccountHelper.email
        params["amount"] = values.amount
        params["pay_type"] = values.channel
        Client.post(API.orderUrl, params, OrderBuildHandler(builder))
    }

}
