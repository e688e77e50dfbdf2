/*
 * Keeps one VitaSharedStore per ViewModel class name and registers each requesting lifecycle owner
 * with it, whether found or newly made. The store calls onStoreClear, which drops the entry so a
 * later request creates a fresh one.
 */
package com.lanvarix.vita.library

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

internal class VitaSharedStoreFactory : VitaSharedStore.Callback {

    private val storeMap = HashMap<String, VitaSharedStore>()

    private operator fun <T : ViewModel> get(clazz: Class<T>, owner: LifecycleOwner): VitaSharedStore? {
        val store = storeMap[clazz.name]
        store?.addOwner(owner)
        return store
    }

    private fun <T : ViewModel> create(clazz: Class<T>, owner: LifecycleOwner): VitaSharedStore {
        val store = VitaSharedStore.create(clazz, this)
        store.addOwner(owner)
        storeMap[clazz.name] = store
        return store
    }

    /**
     * Both the lookup and the create path call addOwner, so the owner is added once whichever path
     * runs.
     */
    fun <T : ViewModel> getOrCreate(clazz: Class<T>, owner: LifecycleOwner): VitaSharedStore {
        val store = get(clazz, owner)
        return store ?: create(clazz, owner)
    }

    override fun onStoreClear(clazz: Class<*>) {
        storeMap.remove(clazz.name)
    }

}
