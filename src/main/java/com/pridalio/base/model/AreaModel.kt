/*
 * Extends BaseModel with one observable integer action that screens watch through their lifecycle.
 */
package com.pridalio.base.model

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class AreaModel(app: Application) : BaseModel(app) {

    private val action = MutableLiveData<Int>()

    fun observeAction(owner: LifecycleOwner, observer: Observer<Int>) {
        action.observe(owner, observer)
    }

    /**
     * Sets the value directly, so it must run on the main thread, and observers see only the
     * latest value.
     */
    fun setAction(status: Int) {
        this.action.value = status
    }

    object Action {
        const val APPEND: Int = 0x00
        const val DELETE: Int = 0x01
        const val UPDATE: Int = 0x02
    }

}
