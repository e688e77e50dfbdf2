/*
 * Adds no members of its own; it only tags a BOK0000 subtype with Layout(200).
 */
package com.pridalio.client.bean.FOL

import com.lanvarix.monitor.library.anno.Layout
import com.pridalio.client.bean.BOK.BOK0000

@Layout(200)
class FOL0100 : BOK0000()
