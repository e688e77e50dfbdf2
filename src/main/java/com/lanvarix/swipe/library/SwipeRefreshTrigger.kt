package com.lanvarix.swipe.library

/**
 * A refresh header: told when the refresh starts.
 */
interface SwipeRefreshTrigger {
    fun onRefresh()
}
