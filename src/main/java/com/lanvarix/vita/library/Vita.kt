package com.lanvarix.vita.library

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Hands out ViewModelProviders by owner kind. Without a factory, models are built with the
 * application's AndroidViewModelFactory, so AndroidViewModel subclasses work too.
 */
class Vita internal constructor() {

    internal lateinit var application: Application

    private val sharedStores = VitaSharedStoreFactory()

    private fun factory(factory: ViewModelProvider.Factory?): ViewModelProvider.Factory {
        return factory ?: ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    fun with(owner: VitaOwner): VitaBuilder = VitaBuilder(owner)

    /**
     * The owner must also be a ViewModelStoreOwner (an activity or a fragment).
     */
    fun createSingleProvider(owner: LifecycleOwner, factory: ViewModelProvider.Factory?): ViewModelProvider {
        return ViewModelProvider(owner as ViewModelStoreOwner, factory(factory))
    }

    /**
     * One store per class, shared by every owner that asks for it and cleared when the last of
     * them is destroyed.
     */
    fun createMultipleProvider(clazz: Class<out ViewModel>, owner: LifecycleOwner, factory: ViewModelProvider.Factory?): ViewModelProvider {
        return ViewModelProvider(sharedStores.getOrCreate(clazz, owner), factory(factory))
    }

    /**
     * Uses the store of the application, which must be a ViewModelStoreOwner.
     */
    fun createGlobalProvider(factory: ViewModelProvider.Factory?): ViewModelProvider {
        return ViewModelProvider(application as ViewModelStoreOwner, factory(factory))
    }

}
