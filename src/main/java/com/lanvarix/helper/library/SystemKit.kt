/*
 * Android extensions that copy to and read from the clipboard, launch system screens by intent and
 * check whether GPS is enabled. The clipboard helpers get the manager from getClipboardManager and
 * skip the clipboard step when it gives null. Each open* helper builds one intent and passes it
 * straight to startActivity.
 */
package com.lanvarix.helper.library

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * The optional block runs after the copy attempt, even when no clipboard manager was found.
 */
fun Context.copy(content: String, label: String?, block: (() -> Unit)? = null): Unit = run {
    getClipboardManager(this)?.setPrimaryClip(ClipData.newPlainText(label, content))
    block?.invoke()
}

/**
 * Unlike the Context and Fragment versions, label defaults to null here.
 */
fun Activity.copy(content: String, label: String? = null, block: (() -> Unit)? = null): Unit = run {
    getClipboardManager(this)?.setPrimaryClip(ClipData.newPlainText(label, content))
    block?.invoke()
}

/**
 * A detached Fragment has no context, so nothing is copied, yet block still runs.
 */
fun Fragment.copy(content: String, label: String?, block: (() -> Unit)? = null): Unit = run {
    val context = this.context
    if (context != null) getClipboardManager(context)?.setPrimaryClip(ClipData.newPlainText(label, content))
    block?.invoke()
}

/**
 * Returns the first clip item as text, coercing non-text items such as URIs, or an empty string
 * when there is no clip or it has no items.
 */
fun Context.read(): String {
    val clipboard: ClipboardManager? = getClipboardManager(this)
    val clip: ClipData? = clipboard?.primaryClip
    return if (clip != null && clip.itemCount > 0) {
        clip.getItemAt(0).coerceToText(this).toString()
    } else {
        ""
    }
}

fun Activity.read(): String {
    val clipboard: ClipboardManager? = getClipboardManager(this)
    val clip: ClipData? = clipboard?.primaryClip
    return if (clip != null && clip.itemCount > 0) {
        clip.getItemAt(0).coerceToText(this).toString()
    } else {
        ""
    }
}

fun Fragment.read(): String {
    val context: Context? = this.context
    val clipboard: ClipboardManager? = context?.let { getClipboardManager(context = it) }
    val clip: ClipData? = if (context != null && clipboard != null) clipboard.primaryClip else null
    return if (clip != null && clip.itemCount > 0) {
        clip.getItemAt(0).coerceToText(context).toString()
    } else {
        ""
    }
}

fun Context.openAppSetting() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.parse("package:${this.packageName}"))
    )
}

fun Context.openWifiSetting() {
    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
}

fun Context.openHomeActivity() {
    startActivity(
        Intent("android.intent.action.MAIN").apply {
            // This flag is needed to start an activity from a non-Activity Context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addCategory(Intent.CATEGORY_HOME)
        }
    )
}

fun Context.openDialActivity(phoneNumber: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

/**
 * ACTION_CALL places the call at once and needs the CALL_PHONE permission, while ACTION_DIAL only
 * fills in the dialer.
 */
fun Context.openCallActivity(phoneNumber: String) {
    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
}

fun Context.openSMSActivity(phoneNumber: String, content: String) {
    val uri = Uri.parse("smsto:${if (phoneNumber.isEmpty()) "" else phoneNumber}")
    val intent = Intent(Intent.ACTION_SENDTO, uri)
    // sms_body fills in the message text in the messaging app.
    intent.putExtra("sms_body", if (content.isEmpty()) "" else content)
    startActivity(intent)
}

fun Context.isGpsEnabled(): Boolean {
    val locationManager = getLocationManager(this)
    return locationManager?.let {
        // Only enabled providers are listed; if there is no location manager, the result is false.
        val accessibleProviders = it.getProviders(true)
        accessibleProviders.any { provider ->
            provider == LocationManager.GPS_PROVIDER
        }
    } ?: false
}
