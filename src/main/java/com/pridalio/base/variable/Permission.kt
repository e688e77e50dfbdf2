/*
 * Holds the integer constant STORAGE as a compile-time value.
 */
package com.pridalio.base.variable

object Permission {
    const val STORAGE = 10000
}
