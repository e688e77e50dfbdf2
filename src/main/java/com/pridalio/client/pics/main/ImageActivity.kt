/*
 * Activity whose content view ID is 0 and whose init does nothing.
 */
package com.pridalio.client.pics.main

import com.pridalio.base.activity.RootActivity

class ImageActivity : RootActivity() {
    fun initContentView(): Int {
        return 0
    }

    fun init() {

    }
}
