/*
 * Builds and posts notifications on the updater channel through one cached NotificationManager.
 * Callers pass a builder block: buildNotification applies it, registers the channel on API 26 and
 * later, then builds the notification. sendNotification posts the result under the given id, so a
 * later post with the same id replaces the earlier notification.
 */
package com.lanvarix.updater.library

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.os.Build
import androidx.core.app.NotificationCompat.Builder

/**
 * Looked up once and then reused by every later call, whichever context those calls pass in.
 */
private var mNotificationManager: NotificationManager? = null

fun sendNotification(context: Context, notificationId: Int, block: Builder.() -> Unit) {
    val notification = buildNotification(context, block)
    getNotificationManager(context).notify(notificationId, notification)
}

fun buildNotification(context: Context, block: Builder.() -> Unit): Notification {
    val builder = Builder(context, ID)
    builder.block()
    // Runs on every build; creating a channel whose id already exists does not add a second
    // channel.
    buildNotificationChannel(context)
    return builder.build()
}

private fun buildNotificationChannel(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(ID, NAME, importance)
        getNotificationManager(context).createNotificationChannel(notificationChannel)
    }
}

/**
 * Creates the manager on first use from the first context seen.
 */
private fun getNotificationManager(context: Context): NotificationManager {
    if (mNotificationManager == null) {
        mNotificationManager = context
            .getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }
    return mNotificationManager!!
}
