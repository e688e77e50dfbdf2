/*
 * Stand-in for the payment services, which can't be had here: the WeChat app that takes a WeChat
 * Pay request, and Alipay behind PayTask (com.alipay.sdk.app.PayTask in this folder). It takes no
 * money and answers every payment unpaid: WeChat with ERR_COMM, Alipay with status 4000.
 * The one exception: a test may hand it an Answer of its own through answerWith; the app never does.
 */
package com.lanvarix.pay.billing;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public final class Billing {

    /** Decides a payment: the channel ("wechat" or "alipay") and the order it pays. */
    public interface Answer {
        boolean paid(String channel, String order);
    }

    private static final Answer UNPAID = (channel, order) -> false;

    private static volatile Answer sAnswer = UNPAID;

    private Billing() {
    }

    /** Test hook, called by tests alone; null puts the unpaid answer back. */
    public static void answerWith(Answer answer) {
        sAnswer = answer != null ? answer : UNPAID;
    }

    public static boolean paid(String channel, String order) {
        return sAnswer.paid(channel, order);
    }

    /** Answers a WeChat pay request in the WeChat app's place, later on the main thread as WeChat does. */
    public static void answer(PayReq req, IWXAPIEventHandler handler) {
        PayResp resp = new PayResp();
        resp.prepayId = req.prepayId;
        if (paid("wechat", req.prepayId)) {
            resp.errCode = BaseResp.ErrCode.ERR_OK;
        } else {
            resp.errCode = BaseResp.ErrCode.ERR_COMM;
            resp.errStr = "not paid";
        }
        new Handler(Looper.getMainLooper()).post(() -> handler.onResp(resp));
    }

}
