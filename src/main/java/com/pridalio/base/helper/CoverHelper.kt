/*
 * Writes a cover bitmap as a JPEG under the app's external "cover" directory and rebuilds that
 * file's path from the same code, so init for code "abc" points at what save wrote:
 * ".../cover/abc.jpg".
 */
package com.pridalio.base.helper

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import java.io.File
import java.io.FileOutputStream

object CoverHelper {

    fun save(context: Context?, code: String, mediaType: String, bitmap: Bitmap?) {
        // Covers are written only for PDF or EPUB media types; any other input is silently
        // ignored.
        if (context != null && !TextUtils.isEmpty(code) && MimeHelper.mark(mediaType) && bitmap != null) {
            val path: String = context.getExternalFilesDir("cover")!!.path
            val file: File = File(path, "$code.jpg")
            try {
                val outputStream: FileOutputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun init(context: Context?, code: String?): String {
        if (context != null && !TextUtils.isEmpty(code)) {
            val path: String = context.getExternalFilesDir("cover")!!.path
            return "$path/$code.jpg"
        }
        return ""
    }

}
