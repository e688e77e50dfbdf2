/*
 * Queues the APK download as unique one-time work and passes the icon name, title and link to
 * UpdateWorker through input data.
 */
package com.lanvarix.updater.library

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.lanvarix.updater.library.UpdateWorker.Companion.KEY_UPDATE_ICON
import com.lanvarix.updater.library.UpdateWorker.Companion.KEY_UPDATE_LINK
import com.lanvarix.updater.library.UpdateWorker.Companion.KEY_UPDATE_NAME
import com.lanvarix.updater.library.UpdateWorker.Companion.TAG
import kotlin.LazyThreadSafetyMode

class Updater(private val context: Context) {

    /**
     * Resolved on the first exec call; NONE mode skips locking, so that first access is expected
     * to come from a single thread.
     */
    private val manager: WorkManager by lazy(mode = LazyThreadSafetyMode.NONE) {
        WorkManager.getInstance(context)
    }

    /**
     * icon is a drawable resource name, not a resource id; the worker resolves it by name.
     */
    fun exec(icon: String, name: String, link: String) {
        val data = Data.Builder()
            .putString(KEY_UPDATE_ICON, icon)
            .putString(KEY_UPDATE_NAME, name)
            .putString(KEY_UPDATE_LINK, link)
            .build()
        exec(manager, data)
    }

    private fun exec(workManager: WorkManager, data: Data) {
        // The work waits until a network connection is available.
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val downloadWorkRequest =
            OneTimeWorkRequest.Builder(UpdateWorker::class.java)
                .addTag(TAG)
                .setInputData(data)
                .setConstraints(constraints)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
        // REPLACE cancels any download still queued or running under the same name and starts this
        // one instead.
        workManager.beginUniqueWork(TAG, ExistingWorkPolicy.REPLACE, downloadWorkRequest).enqueue()
    }

}
