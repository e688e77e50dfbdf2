/*
 * Builds a notification from the given channel, icon, title and text, and registers the channel on
 * Android O and later. It then hands the caller a NotificationMaster that edits that same builder.
 * Nothing is posted until setNotify is called from the block. Each setNotify builds a fresh
 * Notification from the builder's current state and posts it under notificationId, so repeated
 * calls update one notification, for example to advance a progress bar.
 */
package com.lanvarix.helper.library

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

fun notify(
    context: Context,
    channelId: String,
    channelName: String,
    icon: Int,
    title: String,
    content: String,
    notificationId: Int,
    priority: Int = NotificationCompat.PRIORITY_HIGH,
    block: (NotificationMaster.() -> Unit)? = null
) {
    val builder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(icon)
        .setContentTitle(title)
        .setContentText(content)
        .setPriority(priority)

    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
    // Notification channels exist only from O; on earlier releases, the priority set on the
    // builder governs importance.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationManager.createNotificationChannel(build(channelId, channelName))
    }

    // If block is null, setNotify is never reached and no notification is shown.
    block?.invoke(object : NotificationMaster {
        override fun setSmallIcon(icon: Int) {
            builder.setSmallIcon(icon)
        }

        override fun setContentTitle(title: String) {
            builder.setContentTitle(title)
        }

        override fun setContentText(content: String) {
            builder.setContentText(content)
        }

        override fun setContentIntent(intent: PendingIntent) {
            // Tapping then opens the intent and also dismisses the notification.
            builder.setContentIntent(intent)
            builder.setAutoCancel(true)
        }

        override fun setProgress(max: Int, progress: Int) {
            // false keeps the bar determinate, e.g. max 100 and progress 40 show the bar 40% full.
            builder.setProgress(max, progress, false)
        }

        override fun setPriority(priority: Int) {
            builder.priority = priority
        }

        override fun setNotify() {
            notificationManager.notify(notificationId, builder.build())
        }
    })
}

@RequiresApi(api = Build.VERSION_CODES.O)
private fun build(
    channelId: String,
    channelName: String,
    importance: Int = NotificationManager.IMPORTANCE_HIGH
): NotificationChannel {
    return NotificationChannel(channelId, channelName, importance)
}
