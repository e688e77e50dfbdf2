/*
 * Top-level functions that take the receiver as a plain argument and forward it to the matching
 * extension, so each returns exactly what that extension returns. The last two run the other way:
 * Class.fragment and Long.millis2String are extensions that forward to plain-argument functions of
 * the same names.
 */
package com.lanvarix.helper.library

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/***************************************************************************************/
/*************** The extensions above in the plain-argument form some callers use ***************/
/**************************************************************************************/

fun getDp(value: Int): Int = value.dp

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()

fun getInflater(context: Context): LayoutInflater = context.inflater

fun getClipboardManager(context: Context): ClipboardManager? = context.clipboardManager

fun getLocationManager(context: Context): LocationManager? = context.locationManager

fun getDrawable(context: Context, id: Int, color: Int): Drawable? = context.getDrawable(id, color)

@Throws(android.content.pm.PackageManager.NameNotFoundException::class)
fun getVersionCode(context: Context): Long = context.getVersionCode()

fun openHomeActivity(context: Context) = context.openHomeActivity()

/**
 * ViewModelProvider returns the instance already held in the owner's store for this class and
 * creates one only on the first request, so repeated calls with one owner share a model.
 */
fun <T : ViewModel> initViewModel(owner: ViewModelStoreOwner, clazz: Class<T>): T = ViewModelProvider(owner).get(clazz)

fun <T : ViewModel> initViewModel(fragment: Fragment, owner: ViewModelStoreOwner, clazz: Class<T>): T = fragment.initViewModel(owner, clazz)

fun <T : Fragment> Class<T>.fragment(block: (Bundle.() -> Unit)? = null): T = fragment(this, block)

fun Long.millis2String(pattern: String): String = millis2String(this, pattern)
