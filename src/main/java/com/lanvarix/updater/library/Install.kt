package com.lanvarix.updater.library

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The installer's intent for the downloaded package, readable through its content URI.
 */
fun buildInstallIntent(context: Context, uri: Uri): Intent {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(uri, "application/vnd.android.package-archive")
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
    return intent
}
