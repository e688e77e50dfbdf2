/*
 * Shares a LiveData holding a map from Long keys to Int values, created lazily with an empty map
 * so observers never start with null.
 */
package com.pridalio.client.navi.port

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BufferViewModel : ViewModel() {

    private var mMarks: MutableLiveData<HashMap<Long, Int>>? = null

    val marks: MutableLiveData<HashMap<Long, Int>> @JvmName("marks") get() = getMarks()

    fun getMarks(): MutableLiveData<HashMap<Long, Int>> {
        if (mMarks == null) {
            mMarks = MutableLiveData(HashMap())
        }
        return mMarks!!
    }

    /**
     * Replaces the whole LiveData object, so observers attached to the old one stop getting
     * updates.
     */
    fun setMarks(marks: MutableLiveData<HashMap<Long, Int>>) {
        mMarks = marks
    }

    public override fun onCleared() {
        super.onCleared()
        mMarks = null
    }

}
