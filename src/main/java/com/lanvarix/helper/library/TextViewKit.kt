/*
 * TextView extensions for strike and underline flags, colour from strings or resources, a
 * clickable coloured substring and compound drawables at one relative side. Each setDrawable* call
 * fills one slot and clears the other three, so two calls in a row leave only the second drawable.
 * The ...AndText variants also set the text, with null becoming empty.
 */
package com.lanvarix.helper.library

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun TextView.setStrike() {
    // OR keeps the existing paint flags; nothing here clears the strike once it is set.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.setTextColor(color: String) {
    // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
    // IllegalArgumentException on an unknown string.
    setTextColor(Color.parseColor(color))
}

fun <T : TextView> T.setTextColorResource(@ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(this.context, color))
}

/**
 * Only the first occurrence of colorText is styled; if it is absent, the view is left untouched.
 * An empty colorText matches at index 0 and gives zero-length spans.
 */
fun TextView.setColorText(colorText: String, color: String, block: (() -> Unit)? = null) {
    val stringBuilder = SpannableStringBuilder(text)
    val key = colorText
    val index: Int = text.indexOf(key)
    if (index < 0) return
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            block?.invoke()
        }
    }
    val underlineSpan: UnderlineSpan = object : UnderlineSpan() {
        // Draws with the link colour and no underline; the colour shown also depends on the
        // ForegroundColorSpan over the same range.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }
    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
    stringBuilder.setSpan(clickableSpan, index, index + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    stringBuilder.setSpan(underlineSpan, index, index + key.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    stringBuilder.setSpan(foregroundColorSpan, index, index + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Without LinkMovementMethod, taps never reach the ClickableSpan, so block would not run.
    movementMethod = LinkMovementMethod.getInstance()
    setText(stringBuilder)
}

fun TextView.setDrawableStart(@DrawableRes start: Int) {
    // Relative slots follow the layout direction, so start is on the right in RTL; a resource ID
    // of 0 leaves a slot empty.
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, 0, 0)
}

fun TextView.setDrawableTop(@DrawableRes top: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, top, 0, 0)
}

fun TextView.setDrawableEnd(@DrawableRes end: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, end, 0)
}

fun TextView.setDrawableBottom(@DrawableRes bottom: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, bottom)
}

fun TextView.setDrawableStartAndText(@DrawableRes start: Int, text: String?) {
    this.setDrawableStart(start)
    this.text = text ?: ""
}

fun TextView.setDrawableTopAndText(@DrawableRes top: Int, text: String?) {
    this.setDrawableTop(top)
    this.text = text ?: ""
}

fun TextView.setDrawableEndAndText(@DrawableRes end: Int, text: String?) {
    this.setDrawableEnd(end)
    this.text = text ?: ""
}

fun TextView.setDrawableBottomAndText(@DrawableRes bottom: Int, text: String?) {
    this.setDrawableBottom(bottom)
    this.text = text ?: ""
}

fun TextView.setDrawableStart(@DrawableRes start: Int, @ColorInt color: Int) {
    // The drawable comes from getDrawable with the given colour; the other three slots are set to
    // null.
    setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(context, start, color), null, null, null)
}

fun TextView.setDrawableTop(@DrawableRes top: Int, @ColorInt color: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, getDrawable(context, top, color), null, null)
}

fun TextView.setDrawableEnd(@DrawableRes end: Int, @ColorInt color: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(context, end, color), null)
}

fun TextView.setDrawableBottom(@DrawableRes bottom: Int, @ColorInt color: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, getDrawable(context, bottom, color))
}
