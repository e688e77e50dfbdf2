/*
 * Fragment helpers that start activities, resolve colors, build fragments with arguments, swap
 * child fragments into a container and fetch ViewModels.
 */
package com.lanvarix.helper.library

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun Fragment.startActivity(cls: Class<*>, finish: Boolean = false, block: ((Intent) -> Unit)? = null) {
    val intent = Intent(context, cls)
    block?.invoke(intent)
    startActivity(intent)
    // The activity is finished only after the new one has been started.
    if (finish) activity?.finish()
}

fun Fragment.getColor(color: Int): Int {
    return ContextCompat.getColor(requireContext(), color)
}

fun <T : Fragment> fragment(clazz: Class<T>, block: (Bundle.() -> Unit)? = null): T {
    // This needs a public no-argument constructor; arguments are set only when a block is given.
    val fragment = clazz.newInstance()
    block?.let {
        val bundle = Bundle()
        it.invoke(bundle)
        fragment.arguments = bundle
    }
    return fragment
}

fun Fragment.commit(@IdRes containerViewId: Int, fragment: Fragment) {
    // commit() throws IllegalStateException if called after the fragment's state is saved, and the
    // next function avoids that by allowing the state to be lost.
    childFragmentManager.beginTransaction().replace(containerViewId, fragment).commit()
}

fun Fragment.commitAllowingStateLoss(@IdRes containerViewId: Int, fragment: Fragment) {
    childFragmentManager.beginTransaction().replace(containerViewId, fragment).commitAllowingStateLoss()
}

fun <T : ViewModel> Fragment.initViewModel(clazz: Class<T>): T {
    // The ViewModel is scoped to this fragment and survives configuration changes.
    return ViewModelProvider(this).get(clazz)
}

/**
 * Passing another owner, such as the host activity, lets several fragments share one instance.
 */
fun <T : ViewModel> Fragment.initViewModel(owner: ViewModelStoreOwner, clazz: Class<T>): T {
    return ViewModelProvider(owner).get(clazz)
}
