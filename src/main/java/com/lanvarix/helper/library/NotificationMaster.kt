package com.lanvarix.helper.library

import android.app.PendingIntent

/**
 * Handed to notify's block as its receiver: the setters change the pending notification, and
 * setNotify posts it.
 */
interface NotificationMaster {
    fun setSmallIcon(icon: Int)
    fun setContentTitle(title: String)
    fun setContentText(content: String)
    fun setContentIntent(intent: PendingIntent)
    fun setProgress(max: Int, progress: Int)
    fun setPriority(priority: Int)
    fun setNotify()
}
