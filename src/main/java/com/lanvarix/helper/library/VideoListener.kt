package com.lanvarix.helper.library

import android.net.Uri

/**
 * Results of a video save.
 */
interface VideoListener {
    fun onSaveFailure(error: Error)

    fun onSaveSuccess(uri: Uri)
}
