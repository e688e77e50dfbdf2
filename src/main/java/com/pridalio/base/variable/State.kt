/*
 * Groups integer state codes: Page has four distinct values and Star three, each counted up from
 * zero.
 */
package com.pridalio.base.variable

object State {

    object Page {
        const val PROCESS = 0
        const val SUCCESS = 1
        const val FAILURE = 2
        const val NOTHING = 3
    }

    object Star {
        const val DEFAULT = 0
        const val PROCESS = 1
        const val SUCCESS = 2
    }

}
