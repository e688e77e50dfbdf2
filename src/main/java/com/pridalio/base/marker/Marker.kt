/*
 * Holds two string marker constants, each equal to its own name.
 */
package com.pridalio.base.marker

object Marker {

    const val FLM0100 = "FLM0100"

    const val LBT0100 = "LBT0100"

}
