package com.lanvarix.utils.library

import android.content.Context
import com.lanvarix.helper.library.statusBarHeight

/**
 * The older names of helpers that com.lanvarix.helper.library holds.
 */
typealias ToastUtils = com.lanvarix.helper.library.ToastUtils

typealias NetWorkUtils = com.lanvarix.helper.library.NetWorkUtils

object BarUtils {

    fun getStatusBarHeight(context: Context): Int = context.statusBarHeight()

}

object TimeUtils {

    fun millis2String(millis: Long, pattern: String): String = com.lanvarix.helper.library.millis2String(millis, pattern)

}
