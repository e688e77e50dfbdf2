/*
 * Holds the string constant CONCH as a compile-time value.
 */
package com.pridalio.base.variable

object Schema {
    const val CONCH = "zsbk"
}
