package com.pridalio.base.activity

/**
 * The name the splash screen uses for BaseActivity.
 */
typealias HostActivity<T> = BaseActivity<T>
