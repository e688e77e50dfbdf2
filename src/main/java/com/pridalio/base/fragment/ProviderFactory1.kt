/*
 * Returns whatever the provider lambda yields, cast to the requested type; modelClass is ignored.
 */
package com.pridalio.base.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProviderFactory1(private val provider: () -> Any?) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return provider() as T
    }

}
