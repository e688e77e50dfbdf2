/*
 * Wraps the Activity Result API for single and grouped runtime permission requests, handing each
 * result to a callback stored when the request is made. It also checks storage permissions
 * according to the platform version.
 */
package com.pridalio.base.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.lanvarix.swipe.back.library.app.SwipeBackActivity
import pub.devrel.easypermissions.EasyPermissions

abstract class RootActivity : SwipeBackActivity() {

    private lateinit var singlePermissionLauncher: ActivityResultLauncher<String>
    private lateinit var groupPermissionsLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var singlePermissionCallback: SinglePermissionCallback
    private lateinit var groupPermissionsCallback: GroupPermissionsCallback

    interface SinglePermissionCallback {
        fun onPermissionResult(granted: Boolean?)
    }

    interface GroupPermissionsCallback {
        fun onPermissionResult(result: MutableMap<String?, Boolean>?)
    }

    /**
     * Launchers are registered in onCreate because registerForActivityResult must run before the
     * activity starts. The isInitialized checks drop a result that arrives while no callback has
     * been stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        singlePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (::singlePermissionCallback.isInitialized) singlePermissionCallback.onPermissionResult(granted)
        }
        // The result is copied into a HashMap so the callback receives a mutable map with nullable
        // keys.
        groupPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (::groupPermissionsCallback.isInitialized) groupPermissionsCallback.onPermissionResult(HashMap<String?, Boolean>(result))
        }
    }

    /**
     * Only one callback of each kind is held, so a second request replaces the first request's
     * callback.
     */
    fun requestSinglePermission(permission: String, callback: SinglePermissionCallback) {
        singlePermissionCallback = callback
        singlePermissionLauncher.launch(permission)
    }

    fun requestGroupPermissions(permissions: Array<String>, callback: GroupPermissionsCallback) {
        groupPermissionsCallback = callback
        groupPermissionsLauncher.launch(permissions)
    }

    fun getStorage() = Manifest.permission.WRITE_EXTERNAL_STORAGE

    fun getStorage33() = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    /**
     * On TIRAMISU and later, all three media read permissions must be held. Below that, the single
     * write-storage permission decides.
     */
    open fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EasyPermissions.hasPermissions(this, *getStorage33())
        } else {
            EasyPermissions.hasPermissions(this, getStorage())
        }
    }

}
