/*
 * Carries text from an edit field to observers: the text watcher passes each finished edit to
 * setData, which stores it in a LiveData that is built on the first read of data.
 */
package com.pridalio.base.ports

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WatcherViewModel : ViewModel() {

    private var mValueLiveData: MutableLiveData<String>? = null

    val data: LiveData<String>
        get() {
            if (mValueLiveData == null) {
                mValueLiveData = MutableLiveData()
            }
            return mValueLiveData!!
        }

    var textWatcher: TextWatcher = object : WatcherProxy() {
        override fun afterTextChanged(editable: Editable) {
            setData(editable.toString())
        }
    }

    fun setData(value: String) {
        // Does nothing until data has been read at least once, so earlier edits are not kept;
        // setValue also has to run on the main thread.
        mValueLiveData?.value = value
    }

    open class WatcherProxy : TextWatcher {
        override fun afterTextChanged(editable: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

}
