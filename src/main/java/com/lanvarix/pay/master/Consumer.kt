package com.lanvarix.pay.master

import android.app.Activity

/**
 * Hands a payment to the channel that the caller chose.
 */
object Consumer {

    fun <T : PayParams> pay(mode: PayMode<T>, activity: Activity, params: T, listener: PayListener) {
        mode.pay(activity, params, listener)
    }

}
