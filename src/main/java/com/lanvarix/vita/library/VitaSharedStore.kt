package com.lanvarix.vita.library

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A ViewModelStore kept while at least one of its owners lives. When the last owner is destroyed
 * the store is cleared and the callback told, so the next request starts a new store.
 */
internal class VitaSharedStore private constructor(
    private val clazz: Class<out ViewModel>,
    private val callback: Callback
) : ViewModelStoreOwner, LifecycleEventObserver {

    interface Callback {
        fun onStoreClear(clazz: Class<*>)
    }

    private val store = ViewModelStore()

    private val owners = HashSet<LifecycleOwner>()

    override fun getViewModelStore(): ViewModelStore = store

    fun addOwner(owner: LifecycleOwner) {
        if (owners.add(owner)) owner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        source.lifecycle.removeObserver(this)
        owners.remove(source)
        if (owners.isEmpty()) {
            store.clear()
            callback.onStoreClear(clazz)
        }
    }

    companion object {
        fun create(clazz: Class<out ViewModel>, callback: Callback): VitaSharedStore = VitaSharedStore(clazz, callback)
    }

}
