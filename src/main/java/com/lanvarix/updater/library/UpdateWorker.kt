/*
 * Downloads an APK from a link given in the work input into the app cache, and reports progress,
 * failure and success as notifications. Updater supplies the icon, name and link through input
 * data. doWork calls download and posts the success notification only when a content URI came
 * back. It always finishes as success, with that URI or an empty string stored under the key
 * "path". Progress updates reuse the foreground notification id, so they replace the "preparing"
 * notification that getForegroundInfo supplies.
 */
package com.lanvarix.updater.library

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class UpdateWorker(context: Context, workerParams: WorkerParameters) :

    CoroutineWorker(context, workerParams) {

    companion object {

        /**
         * Input key for the name of a drawable resource, which getIcon resolves at runtime.
         */
        const val KEY_UPDATE_ICON = "icon"

        const val KEY_UPDATE_NAME = "name"

        const val KEY_UPDATE_LINK = "link"

        /**
         * Updater uses this both as the work tag and as the unique work name.
         */
        const val TAG = "DownloadCoroutineWorker"

        /**
         * Shared by the foreground notification and the progress updates, so each update replaces
         * the previous one in place.
         */
        const val NOTIFICATION_ID_DOWNLOAD_EXECUTE = 1000

        const val NOTIFICATION_ID_DOWNLOAD_SUCCESS = 1001

        const val NOTIFICATION_ID_DOWNLOAD_FAILURE = 1002

    }

    /**
     * The result is success even when the download failed; callers tell the outcome apart by
     * whether "path" is empty.
     */
    override suspend fun doWork(): Result {
        val path = download()
        if (path.isNotEmpty()) {
            successNotification()
        }
        val outputData = Data.Builder().putString("path", path).build()
        return Result.success(outputData)
    }

    /**
     * WorkManager asks for this notification when it runs the expedited request as a foreground
     * service.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = buildNotification(applicationContext) {
            setSmallIcon(getIcon(applicationContext))
            setContentTitle(inputData.getString(KEY_UPDATE_NAME))
            setContentText("准备下载 ...")
            priority = NotificationCompat.PRIORITY_MAX
        }
        return ForegroundInfo(NOTIFICATION_ID_DOWNLOAD_EXECUTE, notification)
    }

    // Returns the content URI of the downloaded APK, or an empty string on failure.
    private fun download(): String {

        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null

        // May be null; URL(null) then throws, and the catch reports the failure.
        val link = inputData.getString(KEY_UPDATE_LINK)

        try {

            val httpURL = URL(link)

            // Both branches only cast; HttpsURLConnection is a subclass, so either result fits the
            // declared type.
            val urlConnection: HttpURLConnection =
                if (link?.startsWith("https") == true) {
                    httpURL.openConnection() as HttpsURLConnection
                } else {
                    httpURL.openConnection() as HttpURLConnection
                }

            urlConnection.requestMethod = "GET"
            urlConnection.doOutput = false
            urlConnection.connectTimeout = 30 * 1000
            urlConnection.readTimeout = 30 * 1000
            urlConnection.setRequestProperty("Connection", "Keep-Alive")
            urlConnection.setRequestProperty("Charset", "UTF-8")
            // Asks for an uncompressed body so that contentLength matches the bytes actually read.
            urlConnection.setRequestProperty("Accept-Encoding", "identity")

            urlConnection.connect()

            // This is -1 when the server sends no length; progress then stays 0, and no progress
            // notification is sent.
            val contentLength: Long = urlConnection.contentLength.toLong()

            inputStream = urlConnection.inputStream

            // Overwrites any earlier download at the same path; initUri rebuilds the URI from this
            // same fixed name.
            val file = File(applicationContext.cacheDir, "apkName.apk")

            outputStream = FileOutputStream(file)

            val buffer = ByteArray(10240)

            var totalSize = 0L
            var oldProgress = 0

            var fileSize: Int

            while (inputStream.read(buffer).also { fileSize = it } != -1) {
                totalSize += fileSize
                outputStream.write(buffer, 0, fileSize)
                // Multiplying the Long total by 100 before dividing keeps the percent exact. For
                // example, 5,242,880 of 10,485,760 bytes gives 524,288,000 / 10,485,760 = 50.
                val newProgress = if (contentLength > 0) ((totalSize * 100 / contentLength).toInt()) else 0
                // Posts only when the whole percent changes, so one notification goes out per
                // percent step rather than one per buffer read.
                if (newProgress != oldProgress) updateNotification(newProgress)
                oldProgress = newProgress
            }

        } catch (e: Exception) {
            // Any exception here ends in the failure notification and an empty path. That includes
            // a bad URL, a connection or read error, or a failed cast.
            failureNotification()
            return ""
        } finally {
            // Each stream closes in its own try, so an error closing one still lets the other
            // close.
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Reached only when the copy loop finished without an exception. It sits outside the try,
        // so an exception from initUri fails the work.
        return initUri().toString()

    }

    /**
     * Reuses the foreground id and replaces the earlier text with the current percent.
     */
    private fun updateNotification(progress: Int) {
        sendNotification(
            applicationContext,
            NOTIFICATION_ID_DOWNLOAD_EXECUTE
        ) {
            setSmallIcon(getIcon(applicationContext))
            setContentTitle(inputData.getString(KEY_UPDATE_NAME))
            setContentText("已下载 $progress%")
            setProgress(100, progress, false)
        }
    }

    private fun failureNotification() {
        sendNotification(
            applicationContext,
            NOTIFICATION_ID_DOWNLOAD_FAILURE
        ) {
            setSmallIcon(getIcon(applicationContext))
            setContentTitle(inputData.getString(KEY_UPDATE_NAME))
            setContentText("下载失败，请稍后重试。")
            // A maximum of zero with zero progress removes the progress bar from this
            // notification.
            setProgress(0, 0, false)
            setAutoCancel(true)
        }
    }

    private fun successNotification() {
        sendNotification(
            applicationContext,
            NOTIFICATION_ID_DOWNLOAD_SUCCESS
        ) {
            setSmallIcon(getIcon(applicationContext))
            setContentTitle(inputData.getString(KEY_UPDATE_NAME))
            setContentText("下载成功，点击安装。")
            priority = NotificationCompat.PRIORITY_MAX
            setAutoCancel(true)
            val context = applicationContext
            // Rebuilt from the fixed cache path rather than handed over from download.
            val uri = initUri()
            val intent = buildInstallIntent(context, uri)
            // A mutability flag is required for PendingIntents when targeting API 31 and later.
            setContentIntent(
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
    }

    /**
     * Needs a FileProvider declared with authority packageName + ".provider" whose paths cover
     * cacheDir; otherwise getUriForFile throws IllegalArgumentException.
     */
    private fun initUri(): Uri {
        val file = File(applicationContext.cacheDir, "apkName.apk")
        return FileProvider.getUriForFile(
            applicationContext,
            applicationContext.packageName + ".provider",
            file
        )
    }

    /**
     * Looks up the drawable by name and returns 0 when no drawable has that name.
     */
    private fun getIcon(context: Context) = context.resources.getIdentifier(
        inputData.getString(KEY_UPDATE_ICON),
        "drawable",
        context.packageName
    )

}
