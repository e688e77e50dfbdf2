/*
 * Holds app-wide on/off switches.
 */
package com.pridalio.client.app

import com.pridalio.client.BuildConfig

object Switch {

    /**
     * Re-read from BuildConfig on each access.
     */
    val isLoggable: Boolean
        get() = BuildConfig.LOG_SWITCH

    object Web {
        val switcher = true
    }

}
