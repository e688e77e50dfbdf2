/*
 * Holds one lazily created LiveData of an action code, expected to be one of the three constants,
 * for observers to share.
 */
package com.pridalio.client.navi.port

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ActionViewModel : ViewModel() {

    companion object {
        const val ACTION_SELECT = 0
        const val ACTION_CANCEL = 1
        const val ACTION_CHOICE = 2
    }

    private var mAction: MutableLiveData<Int>? = null

    /**
     * Property form of getAction, so reading it also creates the LiveData.
     */
    val action: MutableLiveData<Int> @JvmName("action") get() = getAction()

    fun getAction(): MutableLiveData<Int> {
        if (mAction == null) {
            mAction = MutableLiveData()
        }
        return mAction!!
    }

    /**
     * Does nothing until getAction or action has been read once; setting value must happen on the
     * main thread.
     */
    fun setAction(action: Int) {
        if (mAction != null) {
            mAction!!.value = action
        }
    }

    /**
     * After clearing, a later getAction creates a new, empty LiveData.
     */
    public override fun onCleared() {
        super.onCleared()
        mAction = null
    }

}
