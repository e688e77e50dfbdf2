package com.lanvarix.pay.alipay

/**
 * The map that PayTask.payV2 returns: resultStatus is Alipay's status code, result the signed
 * answer of the order.
 */
class AliPayResult(rawResult: Map<String, String>) {

    val resultStatus: String? = rawResult["resultStatus"]

    val result: String? = rawResult["result"]

}
