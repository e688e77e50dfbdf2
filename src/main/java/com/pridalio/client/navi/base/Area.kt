/*
 * Abstract base that extends Fork and swipe refresh listening, with empty onPrepare, onRefresh,
 * onCancel and onReset for subclasses to override.
 */
package com.pridalio.client.navi.base

import androidx.databinding.ViewDataBinding
import com.lanvarix.swipe.library.OnRefreshListener

abstract class Area<T : ViewDataBinding> : Fork<T>(), OnRefreshListener {

    override fun onPrepare() {}

    override fun onRefresh() {}

    override fun onCancel() {}

    override fun onReset() {}

}
