/*
 * Reads an Editable as a String, with an empty string for null.
 */
package com.lanvarix.helper.library

import android.text.Editable

fun Editable?.value(): String {
    return this?.toString() ?: ""
}
