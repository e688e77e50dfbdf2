/*
 * Holds the per-order prepay fields that WeChatOrderProxy copies into payment parameters.
 */
package com.pridalio.base.invest.wechat

data class WeChatOrder(

    var prepayId: String = "",

    var nonceStr: String = "",

    var timeStamp: String = "",

    var sign: String = ""

)
