/*
 * View-animation helpers that slide, fade, shake or rotate a view. Each slide or fade helper
 * starts its animation and then sets the final visibility at once, not when the animation ends.
 */
package com.lanvarix.helper.library

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

fun Context.loadAnimation(id: Int): Animation = AnimationUtils.loadAnimation(this, id)

fun Activity.loadAnimation(id: Int): Animation = AnimationUtils.loadAnimation(this, id)

fun Fragment.loadAnimation(id: Int): Animation = AnimationUtils.loadAnimation(this.context, id)

/**
 * Slides in from one full view height above its place (Y from -1.0 to 0.0 relative to itself) and
 * makes it visible right away.
 */
fun View.startDownAnimation(duration: Long = 250, interpolator: Interpolator = DecelerateInterpolator()) {
    val animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
    )
    animation.duration = duration
    animation.interpolator = interpolator
    startAnimation(animation)
    visibility = View.VISIBLE
}

/**
 * Slides up by one full view height (Y from 0 to -1.0) and sets GONE right after starting.
 */
fun View.startRiseAnimation(duration: Long = 250, interpolator: Interpolator = AccelerateInterpolator()) {
    val animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f
    )
    animation.duration = duration
    animation.interpolator = interpolator
    startAnimation(animation)
    visibility = View.GONE
}

/**
 * visibility has no default, so callers must always state the view's final state; without
 * fillAfter, the alpha springs back once the animation ends.
 */
fun View.startAlphaAnimation(duration: Long = 250, fromAlpha: Float = 1.0f, toAlpha: Float = 0.0f, visibility: Int) {
    val animation = AlphaAnimation(fromAlpha, toAlpha)
    animation.duration = duration
    startAnimation(animation)
    this.visibility = visibility
}

fun View.startShakeAnimation(duration: Long = 500, cycles: Float = 5.0f) {
    // Moves the view 5 pixels to the right; CycleInterpolator turns this into repeated
    // back-and-forth swings, 5 by default over 500 ms.
    val animation: Animation = TranslateAnimation(0.0f, 5.0f, 0.0f, 0.0f)
    animation.duration = duration
    animation.interpolator = CycleInterpolator(cycles)
    startAnimation(animation)
}

fun View.startRotationAnimation(value: Float, duration: Long = 250, interpolator: Interpolator = DecelerateInterpolator()) {
    ViewCompat.animate(this).let {
        it.setInterpolator(interpolator)
        it.setDuration(duration)
        // rotation sets an absolute angle, so calling again with the same value leaves the view
        // where it is.
        it.rotation(value)
        it.start()
    }
}
