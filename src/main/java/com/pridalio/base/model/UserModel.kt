package com.pridalio.base.model

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class UserModel(app: Application) : BaseModel(app) {

    private val status = MutableLiveData<Int>()

    fun observeStatus(owner: LifecycleOwner, observer: Observer<Int>) {
        status.observe(owner, observer)
    }

    /**
     * Assigns value directly, so call only on the main thread.
     */
    fun setStatus(status: Int) {
        this.status.value = status
    }

    /**
     * Codes passed to setStatus.
     */
    object Status {
        const val LOGIN: Int = 0x01
        const val QUITS: Int = 0x00
    }

}
