/*
 * Common base for the navigation pages that gives empty defaults for view model registration,
 * login, logout and scroll-to-top, so subclasses override only what they need.
 */
package com.pridalio.client.navi.base

import androidx.databinding.ViewDataBinding

import com.pridalio.base.fragment.ViewFragment
import com.pridalio.client.navi.port.ActionListener

abstract class Base<T: ViewDataBinding> : ViewFragment<T>(), ActionListener {

    override fun regViewModel() {
    }

    override fun unrViewModel() {
    }

    /**
     * Must be assigned before its first read, or access throws.
     */
    lateinit var mActionListener: ActionListener

    override fun onUserLoginSuccess() {}

    override fun onUserQuitsSuccess() {}

    override fun onScrollTop(top: Boolean) {}

}
