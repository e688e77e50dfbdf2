/*
 * Starts the system installer for a package archive Uri, and on Android O and later first opens
 * the unknown-sources settings when this app may not request installs.
 */
package com.lanvarix.helper.library

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.Settings

fun install(context: Context, uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW)
    // This lets the installer read the Uri, for example a content Uri from a FileProvider.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    if (SDK_INT >= Build.VERSION_CODES.O) {
        val flag = context.packageManager.canRequestPackageInstalls()
        // The settings screen is opened, but execution does not wait for it, so the install intent
        // below is still started right away.
        if (!flag) startInstallPermissionSettingActivity(context)
    }
    intent.setDataAndType(uri, "application/vnd.android.package-archive")
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

private fun startInstallPermissionSettingActivity(context: Context) {
    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
