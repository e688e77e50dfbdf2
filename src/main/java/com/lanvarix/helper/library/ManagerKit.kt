/*
 * Nullable shortcuts for system services on any Context. Each getter calls getSystemService with
 * its service name and returns the result only if it has the expected manager type, so callers get
 * null instead of a ClassCastException when the service is missing or unexpected. Nothing is
 * cached, so each access performs a fresh lookup.
 */
package com.lanvarix.helper.library

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.inputmethod.InputMethodManager

val Context.keyguardManager: KeyguardManager?
    get() {
        val systemService = getSystemService(Context.KEYGUARD_SERVICE)
        // A null from getSystemService fails the is-check and also gives null.
        return if (systemService is KeyguardManager) systemService else null
    }

val Context.locationManager: LocationManager?
    get() {
        val systemService = getSystemService(Context.LOCATION_SERVICE)
        return if (systemService is LocationManager) systemService else null
    }

val Context.clipboardManager: ClipboardManager?
    get() {
        val systemService = getSystemService(Context.CLIPBOARD_SERVICE)
        return if (systemService is ClipboardManager) systemService else null
    }

val Context.inputManager: InputMethodManager?
    get() {
        val systemService = getSystemService(Context.INPUT_METHOD_SERVICE)
        return if (systemService is InputMethodManager) systemService else null
    }

val Context.notificationManager: NotificationManager?
    get() {
        val systemService = getSystemService(Context.NOTIFICATION_SERVICE)
        return if (systemService is NotificationManager) systemService else null
    }

val Context.connectivityManager: ConnectivityManager?
    get() {
        val systemService = getSystemService(Context.CONNECTIVITY_SERVICE)
        return if (systemService is ConnectivityManager) systemService else null
    }
