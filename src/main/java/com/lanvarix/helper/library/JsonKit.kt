/*
 * Returns the first key of a JSONObject, or null.
 */
package com.lanvarix.helper.library

import org.json.JSONObject

fun JSONObject?.firstKey(): String? {
    // A null object and an empty object both give null; otherwise the key is the first one yielded
    // by keys().
    this?.let {
        val iterator = it.keys()
        if (iterator.hasNext()) {
            return iterator.next()
        }
    }
    return null
}
