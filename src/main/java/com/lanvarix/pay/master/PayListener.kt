package com.lanvarix.pay.master

/**
 * Hears how a payment ended.
 */
interface PayListener {

    fun onSuccess()

    fun onFailure(errCode: String?, errText: String?)

    fun onCancel()

}
