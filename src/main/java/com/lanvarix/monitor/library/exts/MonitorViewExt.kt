package com.lanvarix.monitor.library.exts

import com.lanvarix.monitor.library.view.MonitorView

/**
 * Runs block whenever the view asks for the next page.
 */
fun MonitorView.onLoadMore(block: () -> Unit) {
    setLoadMoreListener { block() }
}
