package com.pridalio.base.proxy

import com.pridalio.base.ports.WatcherViewModel

/**
 * The empty TextWatcher of WatcherViewModel, under the name the search screen uses.
 */
typealias TextWatcherAdapter = WatcherViewModel.WatcherProxy
