/*
 * Base variant that also implements INavigation, keeping the login, logout and view model
 * unregistration hooks as no-ops.
 */
package com.pridalio.client.navi.base

import androidx.databinding.ViewDataBinding

import com.pridalio.client.navi.port.INavigation

abstract class Fork <T: ViewDataBinding> : Base<T>(), INavigation {

    override fun onUserLoginSuccess() {}

    override fun onUserQuitsSuccess() {}

    override fun unrViewModel() {}

}
