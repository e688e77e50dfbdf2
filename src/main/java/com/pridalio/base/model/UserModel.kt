/*
 * Extends BaseModel with an observable login status, read through the status property and set
 * through either the property or setStatus.
 */
package com.pridalio.base.model

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class UserModel(app: Application) : BaseModel(app) {

    private val statusData = MutableLiveData<Int>()

    /**
     * Null until a status has been set.
     */
    var status: Int?
        get() = statusData.value
        /**
         * Java callers see this setter as status(...).
         */
        @JvmName("status") set(value) {
            statusData.value = value
        }

    fun observeStatus(owner: LifecycleOwner, observer: Observer<Int>) {
        statusData.observe(owner, observer)
    }

    fun setStatus(status: Int) {
        statusData.value = status
    }

    object Status {
        const val LOGIN: Int = 0x01
        const val QUITS: Int = 0x00
    }

}
