/*
 * Holds two compile-time constants: the integer INDEX and the string LOGO.
 */
package com.pridalio.base.variable

object Value {
    const val INDEX = 1
    const val LOGO = "https://statics.base-service.example/app/logo.png"
}
