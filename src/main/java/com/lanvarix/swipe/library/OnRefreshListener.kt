package com.lanvarix.swipe.library

/**
 * The stages of a pull to refresh, as SwipeToLoadLayout goes through them: onPrepare when the
 * header starts to show, onRefresh once it is held open, onCancel when it is let go too early, and
 * onReset when it is back out of sight.
 */
interface OnRefreshListener {
    fun onRefresh()
    fun onPrepare()
    fun onReset()
    fun onCancel()
}
