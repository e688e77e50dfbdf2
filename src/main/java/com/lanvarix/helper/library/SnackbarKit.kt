/*
 * Shows Material Snackbars from a View with a slide animation and a background tint. Optional
 * receiver blocks let callers adjust the message, the action and the layout. The blocks run in a
 * fixed order (notice, then action, then layout) before show, so a later block can override an
 * earlier one. The setNotice and setAction extensions return the Snackbar, so they can be chained
 * inside those blocks.
 */
package com.lanvarix.helper.library

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

/**
 * Packed color ints used as tint presets; DEFAULT is the tint whenever the caller passes none.
 */
const val DEFAULT = -0xcdcdce
const val SUCCESS = -0xc771c4
const val FAILURE = -0x2b0000
const val CAUTION = -0x5700

/***************************************************************************************/
/**************************************** SnackBar *************************************/
/**************************************************************************************/

// 使用字符串
fun View.snackBar(
    message: String,
    tint: Int = DEFAULT,
    duration: Int = Snackbar.LENGTH_SHORT,
    setNotice: (Snackbar.() -> Unit)? = null,
    setAction: (Snackbar.() -> Unit)? = null,
    setParams: (Snackbar.SnackbarLayout.() -> Unit)? = null
) {
    val snackBar = Snackbar.make(this, message, duration)
    snackBar.animationMode = Snackbar.ANIMATION_MODE_SLIDE
    snackBar.setBackgroundTint(tint)
    setNotice?.let { block -> snackBar.block() }
    setAction?.let { block -> snackBar.block() }
    // The cast requires the Snackbar's root view to be a SnackbarLayout; any other view type
    // throws ClassCastException.
    setParams?.let { block -> (snackBar.view as Snackbar.SnackbarLayout).block() }
    snackBar.show()
}

// 使用资源文件
fun View.snackBar(
    @StringRes messageRes: Int,
    tint: Int = DEFAULT,
    duration: Int = Snackbar.LENGTH_SHORT,
    setNotice: (Snackbar.() -> Unit)? = null,
    setAction: (Snackbar.() -> Unit)? = null,
    setParams: (Snackbar.SnackbarLayout.() -> Unit)? = null
) {
    // Same steps as the String overload, except that the text comes from a string resource.
    val snackBar = Snackbar.make(this, messageRes, duration)
    snackBar.animationMode = Snackbar.ANIMATION_MODE_SLIDE
    snackBar.setBackgroundTint(tint)
    setNotice?.let { block -> snackBar.block() }
    setAction?.let { block -> snackBar.block() }
    setParams?.let { block -> (snackBar.view as Snackbar.SnackbarLayout).block() }
    snackBar.show()
}

// 提示信息设置
fun Snackbar.setNotice(
    message: CharSequence,
    color: Int = Color.WHITE,
    icon: Int = -1
): Snackbar {
    setText(message)
    setTextColor(color)
    // An icon of -1 means no icon; otherwise the icon is passed to setDrawableStart on the message
    // TextView, which is found inside the first child of the root view.
    if (view is ViewGroup && icon != -1) {
        val group: ViewGroup = view as ViewGroup
        val layout: SnackbarContentLayout = group.getChildAt(0) as SnackbarContentLayout
        val tv = layout.findViewById<TextView>(R.id.snackbar_text)
        tv.gravity = Gravity.CENTER_VERTICAL
        tv.setDrawableStart(icon)
    }
    return this
}

// 行为参数设置
fun Snackbar.setAction(
    text: CharSequence,
    color: Int = Color.WHITE,
    onClick: ((view: View) -> Unit)? = null
): Snackbar {
    setActionTextColor(color)
    // Inside this extension, the call resolves to Snackbar's own member setAction, because members
    // win over extensions, so it does not recurse. The action button is shown even when onClick is
    // null.
    setAction(text) { value -> onClick?.let { onClick -> onClick(value) } }
    return this
}
