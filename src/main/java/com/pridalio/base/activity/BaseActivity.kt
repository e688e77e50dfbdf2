/*
 * Sets up a data-binding layout, applies a bar colour through Tinker, then runs the subclass's
 * init. It also forwards runtime permission results to EasyPermissions, whose granted and denied
 * callbacks are left empty here.
 */
package com.pridalio.base.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanvarix.tinker.library.Tinker
import com.pridalio.base.R
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseActivity<T : ViewDataBinding> : RootActivity(), EasyPermissions.PermissionCallbacks {

    lateinit var binding: T

    /**
     * The order matters: view() assigns the lateinit binding before init(), so subclasses can use
     * binding there without an uninitialized-property exception.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view()
        suit()
        init()
    }

    private fun view() {
        binding = DataBindingUtil.setContentView(this, initContentView())
    }

    private fun suit() {
        Tinker(this).setTinkerResource(setBarColor())
    }

    abstract fun initContentView(): Int

    abstract fun init()

    /**
     * Subclasses override this to supply a different colour resource, which suit() passes to
     * Tinker.
     */
    open fun setBarColor(): Int {
        return R.color.C007AFF
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

}
