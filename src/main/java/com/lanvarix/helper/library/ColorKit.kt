package com.lanvarix.helper.library

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * 获取指定资源 ID 的颜色
 *
 * @param color        资源 ID
 */
fun Context.initColor(color: Int): Int {
    // ContextCompat picks the right getColor call for the running API level.
    return ContextCompat.getColor(this, color)
}
