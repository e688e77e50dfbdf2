/*
 * Computes an MD5 digest of a string as lowercase hex, either the full 32 characters or its middle
 * 16.
 */
package com.lanvarix.helper.library

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun String.md5(type: MD5Type): String {
    val value = md5()
    return if (MD5Type.BIT16 == type)
        // substring(8, 24) keeps the 16 hex chars in the middle of the 32.
        value.substring(8, 24) else value
}

fun String.md5(): String {
    var result = ""
    try {
        val digest = MessageDigest.getInstance("MD5")
        // Kotlin's toByteArray encodes as UTF-8.
        digest.update(toByteArray())
        val bytes = digest.digest()
        val builder = StringBuilder()
        for (b in bytes) {
            var intValue: Int = b.toInt()
            // Signed bytes are shifted into 0..255, e.g. -1 becomes 255, which gives "ff".
            if (intValue < 0) intValue += 256
            // Values below 16 get a leading zero, e.g. 10 becomes "0a", so every byte adds two
            // chars.
            if (intValue < 16) builder.append("0")
            builder.append(Integer.toHexString(intValue))
        }
        result = builder.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    // If MD5 is unavailable, an empty string is returned.
    return result
}
