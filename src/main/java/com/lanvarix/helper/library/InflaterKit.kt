/*
 * Gets a LayoutInflater from a View's context or from a Context and inflates layouts with it.
 */
package com.lanvarix.helper.library

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

val View.inflater: LayoutInflater
    get() = LayoutInflater.from(this.context)

/**
 * With the defaults the new view is returned unattached, and its root layout params are ignored
 * because there is no parent.
 */
fun View.inflate(@LayoutRes layoutId: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false): View {
    return inflater.inflate(layoutId, parent, attachToRoot)
}

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun Context.inflate(@LayoutRes layoutId: Int, parent: ViewGroup? = null, attachToRoot: Boolean = false): View {
    return inflater.inflate(layoutId, parent, attachToRoot)
}
