/*
 * Reads this app's or another package's version code and version name from the PackageManager,
 * choosing the API 33+ flags overload or the older int-flags call by SDK level.
 */
package com.lanvarix.helper.library

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

@Throws(PackageManager.NameNotFoundException::class)
fun Context.getVersionCode(): Long = getVersionCode(this.packageName)

@Throws(PackageManager.NameNotFoundException::class)
fun Context.getVersionCode(packageName: String?): Long =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        /**
         * A null packageName is passed as an empty string; a failed lookup throws
         * NameNotFoundException to the caller.
         */
        packageManager.getPackageInfo(packageName ?: "", PackageManager.PackageInfoFlags.of(0)).longVersionCode
    else
        packageManager.getPackageInfo(packageName ?: "", 0).versionCode.toLong()

fun Context.getVersionName(): String = getVersionName(this.packageName)

fun Context.getVersionName(packageName: String?): String {
    // Unlike getVersionCode, every lookup error is caught here and turned into an empty string.
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            packageManager.getPackageInfo(packageName ?: "", PackageManager.PackageInfoFlags.of(0)).versionName
        else
            packageManager.getPackageInfo(packageName ?: "", 0).versionName
    } catch (e: Exception) {
        ""
    }
}
