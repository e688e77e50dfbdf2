/*
 * Adds a shake extension to any View, moving it quickly left and right in place.
 */
@file:JvmName("ViewHelper")

package com.pridalio.base.helper

import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

fun View.shake() {
    val animation = TranslateAnimation(0f, 5f, 0f, 0f)
    animation.duration = 500
    // Five sine cycles over 500 ms make each swing of up to 5 px either way take 100 ms.
    animation.interpolator = CycleInterpolator(5f)
    this.startAnimation(animation)
}
