package com.lanvarix.pay.alipay

/**
 * Alipay's resultStatus codes and their messages; an unknown code has none.
 */
object AliPayErrors {

    private val TEXTS = mapOf(
        "9000" to "订单支付成功",
        "8000" to "正在处理中",
        "4000" to "订单支付失败",
        "5000" to "重复请求",
        "6001" to "用户中途取消",
        "6002" to "网络连接出错",
        "6004" to "支付结果未知"
    )

    fun getText(status: String?): String? = TEXTS[status]

}
