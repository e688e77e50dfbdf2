/*
 * Builds a WXPayParams payment request by combining fixed app and partner identifiers with the
 * per-order fields of a WeChatOrder.
 */
package com.pridalio.base.invest.wechat

import com.lanvarix.pay.wechat.WXPayParams

object WeChatOrderProxy {

    private const val PARTNER_ID = "YOUR_WECHAT_PARTNER_ID"

    const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Copies the order fields unchanged; the signature is not computed here, so bean.sign must
     * already match the other values.
     */
    fun buildParam(bean: WeChatOrder): WXPayParams {
        // 初始化WXPayParams
        val params = WXPayParams()
        // 1.应用ID
        params.setAppId(APP_ID)
        // 2.商户号
        params.setPartnerId(PARTNER_ID)
        // 3.交易会话ID
        params.setPrepayId(bean.prepayId)
        // 4.扩展字段,暂填写固定值Sign=WXPay
        params.setPackageValue("Sign=WXPay")
        // 5.随机字符串
        params.setNonceStr(bean.nonceStr)
        // 6.时间戳
        params.setTimeStamp(bean.timeStamp)
        // 7.签名
        params.setSign(bean.sign)
        return params
    }

}
