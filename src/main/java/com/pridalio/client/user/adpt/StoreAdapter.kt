/*
 * Maps a single view type to an STO0100ViewHolder and the item_sto_0100 layout for a
 * MonitorAdapter of nullable STO0100 items.
 */
package com.pridalio.client.user.adpt

import android.view.View
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.STO.STO0100
import com.pridalio.client.user.hold.STO0100ViewHolder

class StoreAdapter : MonitorAdapter<STO0100?>() {

    override fun onCreateViewHolder(
        viewType: Int,
        itemView: View
    ): MonitorViewHolder<*, *>? {
        return when (viewType) {
            ITEM_STO_0100 -> STO0100ViewHolder(itemView, this)
            else -> null
        }
    }

    override fun initItemLayout(viewType: Int): Int {
        when (viewType) {
            ITEM_STO_0100 -> return R.layout.item_sto_0100
        }
        return 0
    }

    companion object {
        /**
         * Unlike the other adapters, the view type value is the layout resource id itself rather
         * than 100. Both when branches compare against this constant, so they still match each
         * other.
         */
        const val ITEM_STO_0100 = R.layout.item_sto_0100
    }
}
