/*
 * Adds no fields to BOK0000 and only tags it with Layout 100.
 */
package com.pridalio.client.bean.BOK

import com.lanvarix.monitor.library.anno.Layout

@Layout(100)
class BOK0100 : BOK0000()
