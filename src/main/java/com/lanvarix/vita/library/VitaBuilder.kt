package com.lanvarix.vita.library

import androidx.lifecycle.ViewModel

class VitaBuilder(val owner: VitaOwner) {

    inline fun <reified T : ViewModel> getViewModel(): T {
        return when (owner) {
            is VitaOwner.Single -> vita.createSingleProvider(owner.lifecycleOwner, null)[T::class.java]
            is VitaOwner.Multiple -> vita.createMultipleProvider(T::class.java, owner.lifecycleOwner, null)[T::class.java]
            is VitaOwner.None -> vita.createGlobalProvider(null)[T::class.java]
        }
    }

}
