/*
 * Callback pair reporting the outcome: an Error on failure, a Uri on success.
 */
package com.lanvarix.helper.library

import android.net.Uri

interface ImageListener {
    fun onSaveFailure(error: Error)

    fun onSaveSuccess(uri: Uri)
}
