package com.lanvarix.swipe.library

/**
 * A load-more footer: told when loading starts.
 */
interface SwipeLoadMoreTrigger {
    fun onLoadMore()
}
