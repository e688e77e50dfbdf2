/*
 * Offers an email check that trims the input and then requires the whole string to match a regex.
 */
@file:JvmName("RegularHelper")

package com.pridalio.base.helper

import java.util.regex.Pattern

fun String.isEmail(): Boolean {
    val regex: String = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$"
    return isMatch(regex, this.trim())
}

/**
 * Blank input returns false before the regex runs.
 */
fun isMatch(regex: String, input: CharSequence): Boolean {
    return !input.isBlank() && Pattern.matches(regex, input)
}
