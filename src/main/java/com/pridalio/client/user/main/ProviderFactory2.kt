/*
 * Same lambda-to-factory adapter: each create invokes provider and rejects a null result with
 * NullPointerException. Otherwise it returns the value cast, without a type check, to the
 * requested ViewModel type.
 */
package com.pridalio.client.user.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ProviderFactory2<T>(private val provider: () -> T) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <D : ViewModel> create(modelClass: Class<D>): D {
        return ((provider()
            ?: throw NullPointerException("null cannot be cast to non-null type T of com.lanvarix.vita.library.VitaBuilder.getViewModel\$lambda\$1.<no name provided>.create")) as D)
    }
}
