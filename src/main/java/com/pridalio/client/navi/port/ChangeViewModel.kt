/*
 * Holds one lazily created LiveData of a Long change value for observers to share.
 */
package com.pridalio.client.navi.port

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ChangeViewModel : ViewModel() {

    private var mChange: MutableLiveData<Long>? = null

    val change: MutableLiveData<Long> @JvmName("change") get() = getChange()

    fun getChange(): MutableLiveData<Long> {
        if (mChange == null) {
            mChange = MutableLiveData()
        }
        return mChange!!
    }

    /**
     * The update is dropped unless getChange or change was read first; the value is set
     * synchronously, so call on the main thread.
     */
    fun setChange(change: Long) {
        if (mChange != null && mChange != null) {
            mChange!!.value = change
        }
    }

    public override fun onCleared() {
        super.onCleared()
        mChange = null
    }

}
