/*
 * Context helpers that start an activity with an optional intent setup block, read the system
 * status bar height, and ask the keyguard service whether the screen is locked.
 */
package com.lanvarix.helper.library

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent

/**
 * 启动指定的类
 *
 * @param cls   类
 * @param block 回调
 */
fun Context.startActivity(cls: Class<*>, block: (Intent.() -> Unit)? = null) {
    val intent: Intent = Intent(this, cls)
    // The block runs before launch so callers can add extras or flags.
    block?.invoke(intent)
    this.startActivity(intent)
}

/**
 * 获取状态栏高度
 */
fun Context.statusBarHeight(): Int {
    var result = -1
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    // Stays -1 when the platform defines no such dimension.
    return result
}

/**
 * 判断屏幕是否锁定
 */
@SuppressLint("NewApi")
fun Context.isScreenLock(): Boolean {
    millis2String(0L)
    val mKeyguardManager = applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    return mKeyguardManager.isKeyguardLocked
}
