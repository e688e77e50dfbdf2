/*
 * Wraps a required list of TLC0401 items under @Layout value 400. There is no default for the
 * list.
 */
package com.pridalio.client.bean.TLC

import com.lanvarix.monitor.library.anno.Layout

@Layout(400)
data class TLC0400(var data: MutableList<TLC0401>) : TLC0000()
