/*
 * Shows toasts from an Activity or Fragment; the Int overloads take a string resource ID, and the
 * duration defaults to short.
 */
package com.lanvarix.helper.library

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Activity.toast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, msg, duration).show()
}

fun Activity.toast(message: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Fragment.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    // requireContext throws IllegalStateException when the Fragment is not attached.
    Toast.makeText(requireContext(), message, duration).show()
}

fun Fragment.toast(message: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(requireContext(), message, duration).show()
}
