/*
 * Formats numbers: a Float through a DecimalFormat pattern and rounding mode, and a format string
 * under the default locale.
 */
package com.lanvarix.helper.library

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

/**
 * With the defaults, 1.231f rounds up to "1.24".
 */
fun Float.format(pattern: String = "#.00", mode: RoundingMode = RoundingMode.CEILING): String {
    return DecimalFormat(pattern).apply {
        roundingMode = mode
    }.format(this)
}

fun format(format: String, vararg args: Any?): String {
    return String.format(Locale.getDefault(), format, *args)
}
