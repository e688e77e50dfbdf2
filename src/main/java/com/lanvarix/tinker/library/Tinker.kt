package com.lanvarix.tinker.library

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Status-bar tinting for one activity.
 */
class Tinker(private val activity: Activity) {

    /**
     * Paints the status bar with a colour resource. 0 means no tint: the bar turns transparent
     * and the content is laid out beneath it.
     */
    fun setTinkerResource(@ColorRes color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (color == 0) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.statusBarColor = ContextCompat.getColor(activity, color)
        }
    }

    companion object {

        /**
         * Dark status-bar icons, for a light bar.
         */
        fun setBarLightMode(activity: Activity) {
            setLightStatusBar(activity, true)
        }

        /**
         * Light status-bar icons, for a dark bar.
         */
        fun setBarDarkMode(activity: Activity) {
            setLightStatusBar(activity, false)
        }

        private fun setLightStatusBar(activity: Activity, light: Boolean) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
            val decorView = activity.window.decorView
            val flags = decorView.systemUiVisibility
            decorView.systemUiVisibility = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

    }

}
