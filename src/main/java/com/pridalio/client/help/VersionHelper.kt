package com.pridalio.client.help

import android.content.Context
import com.lanvarix.helper.library.getVersionCode
import com.lanvarix.helper.library.getVersionName

object VersionHelper {

    /**
     * The installed versionCode, sent with the update check.
     */
    fun getVersion(context: Context): Long = context.getVersionCode()

    fun getAppVersionName(context: Context): String? = context.getVersionName()

}
