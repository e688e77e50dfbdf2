/*
 * Ignores modelClass entirely and returns whatever the stored lambda produces, cast unchecked to
 * the requested type.
 */
package com.pridalio.client.user.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class UserModelFactory2(private val function: () -> Any?) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return function.invoke() as T
    }

}
