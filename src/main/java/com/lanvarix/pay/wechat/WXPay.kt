package com.lanvarix.pay.wechat

import android.app.Activity
import android.content.Context
import com.lanvarix.pay.billing.Billing
import com.lanvarix.pay.master.PayListener
import com.lanvarix.pay.master.PayMode
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay through the WeChat open SDK. WeChat answers a request with a PayResp into onResp;
 * where the WeChat app can't take the request, the billing stand-in answers in its place.
 */
class WXPay private constructor() : PayMode<WXPayParams>, IWXAPIEventHandler {

    private var mListener: PayListener? = null

    override fun pay(activity: Activity, params: WXPayParams, listener: PayListener) {
        mListener = listener
        val api = WXAPIFactory.createWXAPI(activity, params.appId)
        api.registerApp(params.appId)
        val req = PayReq()
        req.appId = params.appId
        req.partnerId = params.partnerId
        req.prepayId = params.prepayId
        req.packageValue = params.packageValue
        req.nonceStr = params.nonceStr
        req.timeStamp = params.timeStamp
        req.sign = params.sign
        if (!api.sendReq(req)) {
            Billing.answer(req, this)
        }
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        val listener = mListener
        mListener = null
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> listener?.onSuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> listener?.onCancel()
            else -> listener?.onFailure(resp.errCode.toString(), resp.errStr)
        }
    }

    /**
     * True when WeChat is installed and new enough to pay.
     */
    fun isWxPaySupport(context: Context, appId: String): Boolean {
        val api = WXAPIFactory.createWXAPI(context, appId)
        return api.isWXAppInstalled && api.wxAppSupportAPI >= Build.PAY_SUPPORTED_SDK_INT
    }

    companion object {

        private val INSTANCE by lazy { WXPay() }

        @JvmStatic
        fun getInstance(): WXPay = INSTANCE

    }

}
