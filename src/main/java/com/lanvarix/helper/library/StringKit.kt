/*
 * Null-or-empty string helpers: a fallback value and any/all checks over varargs.
 */
package com.lanvarix.helper.library

fun String?.valueOnEmpty(value: String): String {
    val result = this
    return if (result.isNullOrEmpty()) value else result
}

/**
 * Stops at the first null or empty argument; with no arguments it returns false and isNotEmpty
 * returns true.
 */
fun isEmpty(vararg strings: String?): Boolean {
    for (string in strings) {
        if (string.isNullOrEmpty()) {
            return true
        }
    }
    return false
}

fun isNotEmpty(vararg strings: String?): Boolean {
    for (string in strings) {
        if (string.isNullOrEmpty()) {
            return false
        }
    }
    return true
}
