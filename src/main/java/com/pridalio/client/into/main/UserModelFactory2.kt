/*
 * Runs the stored function on every create call and returns its result as the requested view model
 * type.
 */
package com.pridalio.client.into.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class UserModelFactory2(private val function: () -> Any) : ViewModelProvider.Factory {
    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the function alone decides which object comes back.
        return function() as T
    }
}
