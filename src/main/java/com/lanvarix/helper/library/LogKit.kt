/*
 * Log shortcuts for each level; a null message is logged as empty text.
 */
package com.lanvarix.helper.library

import android.util.Log

private const val TAG = "VIMEO"

/**
 * These top-level functions log under a fixed default tag unless a tag is passed.
 */
fun v(msg: String?, tag: String = TAG) {
    Log.v(tag, msg ?: "")
}

fun d(msg: String?, tag: String = TAG) {
    Log.d(tag, msg ?: "")
}

fun i(msg: String?, tag: String = TAG) {
    Log.i(tag, msg ?: "")
}

fun w(msg: String?, tag: String = TAG) {
    Log.w(tag, msg ?: "")
}

fun e(msg: String?, tag: String = TAG) {
    Log.e(tag, msg ?: "")
}


/**
 * The receiver versions log under the simple name of the caller's class.
 */
fun Any.v(msg: String?) {
    Log.v(javaClass.simpleName, msg ?: "")
}

fun Any.d(msg: String?) {
    Log.d(javaClass.simpleName, msg ?: "")
}

fun Any.i(msg: String?) {
    Log.i(javaClass.simpleName, msg ?: "")
}

fun Any.w(msg: String?) {
    Log.w(javaClass.simpleName, msg ?: "")
}

fun Any.e(msg: String?) {
    Log.e(javaClass.simpleName, msg ?: "")
}
