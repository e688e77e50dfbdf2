/*
 * Adapter for GUP0000 items with a single row kind: view type 311 is given the item_gup_0311
 * layout and a GUP0311ViewHolder. initItemLayout and onCreateViewHolder must map the same
 * constant; the holder receives this adapter.
 */
package com.pridalio.client.hunt.adpt

import android.view.View
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.GUP.GUP0000
import com.pridalio.client.hunt.hold.GUP0311ViewHolder

class GroupsAdapter : MonitorAdapter<GUP0000>() {

    /**
     * The view type is the bean's @Layout value; any other value yields null.
     */
    override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, out MonitorAdapter<*>>? {
        return when (viewType) {
            ITEM_GUP_0311 -> GUP0311ViewHolder(itemView, this)
            else -> null
        }
    }

    override fun initItemLayout(viewType: Int): Int {
        // Any other type gets 0, which matches the null holder that onCreateViewHolder returns for
        // it.
        return if (viewType == ITEM_GUP_0311) R.layout.item_gup_0311 else 0
    }

    companion object {

        const val ITEM_GUP_0311 = 311

    }

}
