/*
 * Adapter for LNK0100 items built on TangramAdapter rather than MonitorAdapter: view type 100 is
 * given the item_lnk_0100 layout and an LNK0100ViewHolder. The holder receives this adapter, so it
 * can reach the nullable listener.
 */
package com.pridalio.client.hunt.adpt

import android.view.View
import com.lanvarix.tangram.library.adapter.TangramAdapter
import com.lanvarix.tangram.library.holder.TangramViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.LNK.LNK0100
import com.pridalio.client.hunt.hold.LNK0100ViewHolder
import com.pridalio.client.hunt.port.HuntListener

/**
 * listener may be null, and it can be replaced after construction.
 */
class HuntLinkAdapter(var listener: HuntListener?) : TangramAdapter<LNK0100>() {

    override fun onCreateViewHolder(viewType: Int, itemView: View): TangramViewHolder<*, out TangramAdapter<*>>? {
        return when (viewType) {
            ITEM_LNK_0100 -> LNK0100ViewHolder(itemView, this)
            else -> null
        }
    }

    override fun initItemLayout(viewType: Int): Int {
        // Returns 0 for any other type, which matches the null holder.
        return if (viewType == ITEM_LNK_0100) R.layout.item_lnk_0100 else 0
    }

    companion object {

        /**
         * This shares the value 100 with HuntDataAdapter, but each adapter resolves its own types,
         * so the two do not collide.
         */
        const val ITEM_LNK_0100 = 100

    }

}
