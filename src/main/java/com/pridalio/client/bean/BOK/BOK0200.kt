/*
 * BOK0000 fields tagged with Layout 200, and the element type of BOK0000's data list.
 */
package com.pridalio.client.bean.BOK

import com.lanvarix.monitor.library.anno.Layout

@Layout(200)
class BOK0200 : BOK0000()
