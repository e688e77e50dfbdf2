/*
 * Holds the notification channel id and the user-visible channel name shared by every update
 * notification.
 */
package com.lanvarix.updater.library

const val ID = "Updater"
const val NAME = "应用更新"
