/*
 * Lazily obtains a UserModel through vita and calls the subclass's login or logout hook whenever
 * the model's status changes. Subclasses register and unregister their own ViewModels from
 * onCreate and onDestroy.
 */
package com.pridalio.base.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.pridalio.base.model.UserModel

abstract class ViewFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /**
     * The provider kind follows the owner variant the builder reports, and every branch passes
     * null. Being lazy, the first access fixes the instance for this fragment's lifetime.
     */
    open val mUserModel: UserModel by lazy {
        val builder = vita.with(VitaOwner.Multiple(this))
        when (val owner = builder.owner) {
            is VitaOwner.Single -> vita.createSingleProvider(owner.lifecycleOwner, null)[UserModel::class.java]
            is VitaOwner.Multiple -> vita.createMultipleProvider(UserModel::class.java, owner.lifecycleOwner, null)[UserModel::class.java]
            is VitaOwner.None -> vita.createGlobalProvider(null)[UserModel::class.java]
        }
    }

    abstract fun regViewModel()

    abstract fun unrViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called on every view creation; the observer lives with the view, so there is one per
        // view.
        initVitaViewModel()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        regViewModel()
    }

    /**
     * unrViewModel runs only after super.onDestroy has completed the fragment's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        unrViewModel()
    }

    private fun initVitaViewModel() {
        // Status values other than 0 and 1 match no branch of the when and trigger neither hook.
        mUserModel.observeStatus(viewLifecycleOwner) {
            // 0: user logged out, 1: user logged in
            when (it) {
                0 -> onUserQuitsSuccess()
                1 -> onUserLoginSuccess()
            }
        }
    }

    abstract fun onUserQuitsSuccess()

    abstract fun onUserLoginSuccess()

}
