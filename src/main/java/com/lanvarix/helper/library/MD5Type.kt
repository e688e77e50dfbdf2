/*
 * Selects the digest length: BIT16 gives 16 chars, otherwise 32.
 */
package com.lanvarix.helper.library

enum class MD5Type {
    BIT16, BIT32
}
