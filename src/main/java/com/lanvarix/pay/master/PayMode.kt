package com.lanvarix.pay.master

import android.app.Activity

/**
 * One payment channel: starts a payment with its params and reports the outcome to the listener.
 */
interface PayMode<T : PayParams> {

    fun pay(activity: Activity, params: T, listener: PayListener)

}
