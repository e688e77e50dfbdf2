package com.lanvarix.helper.library

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Focuses the view and opens the soft keyboard for it.
 */
fun showKeyboard(view: View) {
    view.requestFocus()
    view.context.inputManager?.showSoftInput(view, 0)
}

fun hideKeyboard(view: View) {
    view.context.inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
}
