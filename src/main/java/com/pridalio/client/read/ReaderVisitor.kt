/*
 * Forwards both open overloads to ReaderActivity, so callers reach the reader through this object.
 */
package com.pridalio.client.read

import android.app.Activity
import android.content.Context

object ReaderVisitor {

    fun open(context: Context?, path: String) {
        ReaderActivity.open(context, path)
    }

    fun open(activity: Activity?, path: String) {
        ReaderActivity.open(activity, path)
    }

}
