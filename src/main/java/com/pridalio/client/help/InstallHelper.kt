/*
 * Starts the system package installer for an APK URI. On Android 8.0 and later, when the app may
 * not yet request package installs, it first sends the user to the unknown-sources settings
 * screen.
 */
package com.pridalio.client.help

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

object InstallHelper {

    fun install(context: Context, uri: Uri?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // This check only opens the settings screen. The install intent below is started either
        // way, with NEW_TASK so that a non-Activity context can launch it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val canInstall = context.packageManager.canRequestPackageInstalls()
            if (!canInstall) {
                startInstallPermissionSettingActivity(context)
            }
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

}
