/*
 * Top-level read-only properties that return the device model, brand, manufacturer and SDK level
 * from android.os.Build on each access.
 */
package com.lanvarix.helper.library

import android.os.Build

/**
 * 获取设备的型号
 */
val model: String
    get() {
        return Build.MODEL
    }

/**
 * 获取设备的品牌
 */
val brand: String
    get() {
        return Build.BRAND
    }


/**
 * 获取操作系统源码的版本号
 */
val SDKVersion: Int
    get() {
        return Build.VERSION.SDK_INT
    }

/**
 * 获取产品的制造商
 */
val manufacturer: String
    get() {
        return Build.MANUFACTURER
    }
