/*
 * Base for area fragments. It gets a shared AreaModel and turns the model's integer action codes
 * into three abstract follow callbacks. The swipe and lifecycle hooks are empty here so that
 * subclasses override only what they use.
 */
package com.pridalio.client.navi.turn.area.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.lanvarix.swipe.library.OnRefreshListener
import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.pridalio.base.model.AreaModel
import com.pridalio.client.navi.base.Fork

/**
 * Area 基类
 *
 */
abstract class Area<T : ViewDataBinding> : Fork<T>(), OnRefreshListener {

    /**
     * Built lazily on first access, so the model exists once onCreate has subscribed.
     */
    open val mAreaModel: AreaModel by lazy { vita.with(VitaOwner.Multiple(this)).getViewModel<AreaModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Codes outside 0 to 2 are ignored.
        mAreaModel.observeAction(this) {
            // 0: follow appended, 1: follow deleted, 2: follow list updated
            when (it) {
                0 -> onUserFollowAppend()
                1 -> onUserFollowDelete()
                2 -> onUserFollowUpdate()
            }
        }
    }

    abstract fun onUserFollowAppend()

    abstract fun onUserFollowDelete()

    abstract fun onUserFollowUpdate()

    override fun onPrepare() {
    }

    override fun onRefresh() {
    }

    override fun onReset() {
    }

    override fun onCancel() {
    }

}
