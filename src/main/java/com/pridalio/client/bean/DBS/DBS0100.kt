/*
 * Nullable record under Layout 100 whose time defaults to each instance's creation moment in epoch
 * milliseconds.
 */
package com.pridalio.client.bean.DBS

import com.lanvarix.monitor.library.anno.Layout
import com.lanvarix.monitor.library.bean.MonitorBean
import com.pridalio.client.bean.DET.DET0000

@Layout(100)
data class DBS0100(var sort: String? = "", var code: String? = "", var name: String? = "", var memo: String? = "", var rank: String? = "", var time: Long? = System.currentTimeMillis()) : MonitorBean() {

    /**
     * Passes only sort and code positionally, and name, memo, rank and time are not carried over.
     */
    fun toDET0000(): DET0000 {
        return DET0000(sort, code)
    }

}
