/*
 * Copies an existing image or video file into the device's shared media collection and reports the
 * resulting content Uri, or an Error, through the listener passed in. The public entry points
 * choose a path by API level. On Android Q and later, a MediaStore row is inserted first as
 * pending, the file bytes are streamed into it, and then the pending flag is cleared. On older
 * releases, the file is copied under the external storage root and then registered with MediaStore
 * by its absolute path. Thrown exceptions and null results are reported through onSaveFailure
 * instead of propagating to the caller.
 */
package com.lanvarix.helper.library

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/***************************************************************************************/
/*********************************** 图像保存资源库 *************************************/
/**************************************************************************************/
fun saveImageToGallery(context: Context, file: File, child: String, listener: ImageListener) {
    // RELATIVE_PATH and IS_PENDING exist only from Q, so the provider-streaming path is taken only
    // from there on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        saveImageToGalleryAboveQ(context, file, child, listener)
    } else {
        saveImageToGalleryBelowQ(context, file, child, listener)
    }
}

private fun saveImageToGalleryAboveQ(context: Context, file: File, child: String, listener: ImageListener) {
    try {
        // The row is created with IS_PENDING = 1, so other apps do not see the entry until the
        // copy below finishes and the flag is cleared.
        val insertValues = getImageContentValues(child)
        val contentResolver = context.contentResolver
        // insert may return null; that case is reported as "uri is null" in the else branch below.
        val insertUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insertValues)
        if (insertUri != null) {
            val outputStream = contentResolver.openOutputStream(insertUri)
            if (outputStream != null) {
                // use closes the provider stream even if copyTo throws; the exception then reaches
                // the catch, and the row keeps IS_PENDING = 1 because the update below is skipped.
                outputStream.use { out ->
                    file.inputStream().use { inputStream -> inputStream.copyTo(out) }
                    out.flush()
                }

                // The same ContentValues is reused; clearing it makes the update change only
                // IS_PENDING instead of rewriting the name, type and path.
                insertValues.clear()
                insertValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                // The flag is cleared only after the stream above is closed, so readers never see
                // a partly written file.
                contentResolver.update(insertUri, insertValues, null, null)

                listener.onSaveSuccess(insertUri)
            } else {
                listener.onSaveFailure(Error("outputStream is null"))
            }
        } else {
            listener.onSaveFailure(Error("uri is null"))
        }
    } catch (e: Exception) {
        // e.message may be null, in which case the Error carries no message.
        listener.onSaveFailure(Error(e.message))
    }
}

private fun saveImageToGalleryBelowQ(context: Context, file: File, child: String, listener: ImageListener) {
    try {
        // The destination folder is child directly under the external storage root, not under DCIM
        // as on Q and later.
        val dir = File(Environment.getExternalStorageDirectory(), child)
        // The name is the current epoch milliseconds, e.g. a clock of 1234567890123 ms gives
        // "1234567890123.jpg".
        val name = System.currentTimeMillis().toString() + ".jpg"

        if (!dir.exists()) {
            // mkdir creates only the final directory, so the external storage root must already
            // exist.
            dir.mkdir()
        }
        val destFile = File(dir, name)
        // use closes both streams before MediaStore is told about the file, so the registered file
        // is complete.
        file.inputStream().use { inputStream ->
            destFile.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream)
                outputStream.flush()
            }
        }

        // Here the DATA column points MediaStore at the already-written file instead of streaming
        // the bytes through the provider.
        val insertValues = ContentValues()
        insertValues.put(MediaStore.Images.Media.DATA, destFile.absolutePath)
        insertValues.put(MediaStore.Images.Media.DISPLAY_NAME, name)
        insertValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        val insertUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insertValues)
        if (insertUri != null) {
            listener.onSaveSuccess(insertUri)
        } else {
            listener.onSaveFailure(Error("uri is null"))
        }
    } catch (e: Exception) {
        listener.onSaveFailure(Error(e.message))
    }
}

private fun getImageContentValues(child: String): ContentValues {
    // The name is taken when the values are built, before the copy starts, not when the copy ends.
    val name = System.currentTimeMillis().toString() + ".jpg"
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
    values.put(MediaStore.Images.Media.DESCRIPTION, "")
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    values.put(MediaStore.Images.Media.IS_PENDING, 1)
    // The path is relative to the shared volume, e.g. child "Shots" places the image under
    // DCIM/Shots/.
    values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/$child/")
    return values
}

/***************************************************************************************/
/*********************************** 视频保存资源库 *************************************/
/**************************************************************************************/
fun saveVideoToGallery(context: Context, file: File, child: String, listener: VideoListener) {
    // Follows the image flow step for step, using the video collection, the video/mp4 type and
    // .mp4 names.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        saveVideoToGalleryAboveQ(context, file, child, listener)
    } else {
        saveVideoToGalleryBelowQ(context, file, child, listener)
    }
}

private fun saveVideoToGalleryAboveQ(context: Context, file: File, child: String, listener: VideoListener) {
    try {
        val insertValues = getVideoContentValues(child)
        val contentResolver = context.contentResolver
        val insertUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insertValues)
        if (insertUri != null) {
            val outputStream = contentResolver.openOutputStream(insertUri)
            if (outputStream != null) {
                outputStream.use { out ->
                    file.inputStream().use { inputStream -> inputStream.copyTo(out) }
                    out.flush()
                }

                insertValues.clear()
                insertValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                // As with images, IS_PENDING is cleared only after the output stream is closed.
                contentResolver.update(insertUri, insertValues, null, null)

                listener.onSaveSuccess(insertUri)
            } else {
                listener.onSaveFailure(Error("outputStream is null"))
            }
        } else {
            listener.onSaveFailure(Error("uri is null"))
        }
    } catch (e: Exception) {
        listener.onSaveFailure(Error(e.message))
    }
}

private fun saveVideoToGalleryBelowQ(context: Context, file: File, child: String, listener: VideoListener) {
    try {
        // As on the image path, videos go directly under the external storage root rather than
        // into DCIM.
        val dir = File(Environment.getExternalStorageDirectory(), child)
        val name = System.currentTimeMillis().toString() + ".mp4"

        if (!dir.exists()) {
            dir.mkdir()
        }
        val destFile = File(dir, name)
        file.inputStream().use { inputStream ->
            destFile.outputStream().use { outputStream ->
                inputStream.copyTo(outputStream)
                outputStream.flush()
            }
        }

        val insertValues = ContentValues()
        // DATA registers the copied file by path, just as on the image path below Q.
        insertValues.put(MediaStore.Video.Media.DATA, destFile.absolutePath)
        insertValues.put(MediaStore.Video.Media.DISPLAY_NAME, name)
        insertValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        val insertUri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insertValues)
        if (insertUri != null) {
            listener.onSaveSuccess(insertUri)
        } else {
            listener.onSaveFailure(Error("uri is null"))
        }
    } catch (e: Exception) {
        listener.onSaveFailure(Error(e.message))
    }
}

private fun getVideoContentValues(child: String): ContentValues {
    val name = System.currentTimeMillis().toString() + ".mp4"
    val values = ContentValues()
    values.put(MediaStore.Video.Media.DISPLAY_NAME, name)
    values.put(MediaStore.Video.Media.DESCRIPTION, "")
    values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
    values.put(MediaStore.Video.Media.IS_PENDING, 1)
    // Videos also go into DCIM, not Movies, e.g. child "Shots" gives DCIM/Shots/<millis>.mp4.
    values.put(MediaStore.Video.Media.RELATIVE_PATH, "DCIM/$child/")
    return values
}
