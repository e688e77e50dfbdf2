/*
 * Same lazy LiveData pattern for a Long number, but with no property accessor.
 */
package com.pridalio.client.navi.port

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NumberViewModel : ViewModel() {

    private var mNumber: MutableLiveData<Long>? = null

    fun getNumber(): MutableLiveData<Long> {
        if (mNumber == null) {
            mNumber = MutableLiveData()
        }
        return mNumber!!
    }

    /**
     * Ignored until getNumber has been called once; onCleared resets the field, so the next
     * getNumber starts with no value.
     */
    fun setNumber(change: Long) {
        if (mNumber != null && mNumber != null) {
            mNumber!!.value = change
        }
    }

    override fun onCleared() {
        super.onCleared()
        mNumber = null
    }

}
