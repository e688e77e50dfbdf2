/*
 * Extends BaseModel with an observable Long event value that lifecycle-aware observers follow.
 */
package com.pridalio.base.model

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class BookModel(app: Application) : BaseModel(app) {

    private val events = MutableLiveData<Long>()

    fun observeEvents(owner: LifecycleOwner, observer: Observer<Long>) {
        events.observe(owner, observer)
    }

    /**
     * Assigns on the calling thread, which LiveData requires to be the main thread; setting the
     * same number again still notifies observers.
     */
    fun setEvents(events: Long) {
        this.events.value = events
    }

    object Status {
        const val LOGIN: Int = 0x01
        const val QUITS: Int = 0x00
    }

}
