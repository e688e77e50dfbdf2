package com.lanvarix.swipe.back.library.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanvarix.swipe.back.library.SwipeBackLayout

/**
 * An activity that finishes when its content is dragged off to the right from the left edge.
 */
open class SwipeBackActivity : AppCompatActivity() {

    private val swipeBackLayout: SwipeBackLayout by lazy { SwipeBackLayout(this) }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        swipeBackLayout.attachToActivity()
    }

    fun setSwipeBackEnable(enable: Boolean) {
        swipeBackLayout.isEnabled = enable
    }

}
