/*
 * Extension helpers for activities: launching another activity with an optional intent setup
 * block, replacing the fragment in a container, and getting an activity-scoped ViewModel.
 */
package com.lanvarix.helper.library

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun Activity.startActivity(cls: Class<*>, finish: Boolean = false, block: (Intent.() -> Unit)? = null) {
    val intent = Intent(this, cls)
    // The block edits the intent before launch, so extras it adds reach the started activity;
    // finishing happens only after startActivity returns.
    block?.apply { this(intent) }
    startActivity(intent)
    if (finish) finish()
}

fun FragmentActivity.commit(containerViewId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(containerViewId, fragment).commit()
}

fun FragmentActivity.commitAllowingStateLoss(containerViewId: Int, fragment: Fragment) {
    // Same replace as commit, but the transaction is allowed to go ahead after the activity's
    // state has been saved, at the risk of losing that change.
    supportFragmentManager.beginTransaction().replace(containerViewId, fragment).commitAllowingStateLoss()
}

fun <T : ViewModel> FragmentActivity.initViewModel(clazz: Class<T>): T {
    // Scoped to this activity, so repeated calls with the same class return the same instance
    // while the activity's ViewModel store lives.
    return ViewModelProvider(this).get(clazz)
}
