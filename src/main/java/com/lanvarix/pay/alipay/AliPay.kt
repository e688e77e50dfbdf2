/*
 * Runs an Alipay payment on a worker thread and reports the outcome through a PayListener. pay
 * keeps the listener, calls PayTask.payV2 on a new thread, and posts the result map to mHandler as
 * an SDK_PAY_FLAG message. The handler reads resultStatus and calls onSuccess, onCancel or
 * onFailure.
 */
package com.lanvarix.pay.alipay

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.lanvarix.pay.master.PayListener
import com.lanvarix.pay.master.PayMode

class AliPay : PayMode<AliPayParams> {

    /**
     * Only the listener from the latest pay call is kept, so a second call before the first result
     * arrives sends both results to the newer listener.
     */
    private var mListener: PayListener? = null

    override fun pay(activity: Activity, params: AliPayParams, listener: PayListener) {

        mListener = listener

        val runnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(params.orderInfo, true)
            Log.i("msp", result.toString())

            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = result
            }
            // The result crosses back to mHandler, so the listener callbacks run on that handler's
            // looper thread rather than this worker thread.
            mHandler.sendMessage(msg)
        }

        // 在子线程中调用支付
        val thread = Thread(runnable)
        thread.start()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates this AliPay, so that
     * thread needs a looper.
     */
    private val mHandler: Handler = object : Handler() {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The cast relies on payV2 returning a map of String to String.
                    val payResult = AliPayResult(msg.obj as Map<String, String>)
                    payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mListener?.onSuccess()
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 6001 代表用户取消支付
                        mListener?.onCancel()
                    } else {
                        // 其他值判断为支付失败
                        mListener?.onFailure(resultStatus, AliPayErrors.getText(resultStatus))
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        private const val SDK_PAY_FLAG = 1
    }

}
