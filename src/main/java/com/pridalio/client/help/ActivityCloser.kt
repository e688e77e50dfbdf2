/*
 * Finishes an activity, then sets no enter animation and a slide-out exit animation; null does
 * nothing.
 */
package com.pridalio.client.help

import android.app.Activity
import com.pridalio.client.R

/**
 * @desc Activity关闭
 */
object ActivityCloser {

    fun finish(activity: Activity?) {
        activity?.finish()
        activity?.overridePendingTransition(0, R.anim.slide_out_from_left)
    }

}
