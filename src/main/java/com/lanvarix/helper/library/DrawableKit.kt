/*
 * Recolors a view's gradient background and loads drawables by resource ID, optionally tinted with
 * a color resource.
 */
package com.lanvarix.helper.library

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat

/**
 * 设置背景颜色
 *
 * @param color 颜色
 */
fun View?.setGradientDrawableColor(color: Int) {
    // The background must be a GradientDrawable; color is a color resource ID resolved through the
    // view's context.
    val drawable = this?.background as GradientDrawable
    drawable.setColor(ContextCompat.getColor(this.context, color))
}

/**
 * 获取图标
 *
 * @param id 图标 ID
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun Context.getDrawable(id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

/**
 * 获取对应颜色的图标
 *
 * @param id    图标 ID
 * @param color 颜色
 */
fun Context.getDrawable(id: Int, color: Int): Drawable? {
    // mutate gives this drawable its own state, so the filter does not tint other drawables loaded
    // from the same resource.
    val wrap = ContextCompat.getDrawable(this, id)?.mutate()
    wrap?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_ATOP)
    return wrap
}
