/*
 * Common base ViewModel tied to the Application; clearing simply defers to AndroidViewModel.
 */
package com.pridalio.base.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseModel(app: Application) : AndroidViewModel(app) {

    override fun onCleared() {
        super.onCleared()
    }

}
