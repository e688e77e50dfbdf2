package com.pridalio.client.bean.TEM

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the selected TEM0200 in a ViewModel, so the selection survives configuration changes.
 */
class TEM0201 : ViewModel() {

    var term: MutableLiveData<TEM0200> = MutableLiveData()

    // Read-only view of the selected term; differs from the property getter only by return type.
    fun getTerm(): LiveData<TEM0200> {
        return term
    }

    /**
     * Setting value on MutableLiveData must happen on the main thread; use postValue elsewhere.
     */
    fun setTerm(value: TEM0200) {
        this.term.value = value
    }

}
