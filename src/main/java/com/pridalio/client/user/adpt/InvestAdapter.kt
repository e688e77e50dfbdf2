/*
 * Binds a list of INV0000 items, choosing one of two view holders by view type. Each holder gets
 * this adapter, so a check on an item goes through onCheck, which notifies the listener and
 * remembers that item.
 */
package com.pridalio.client.user.adpt

import android.view.View
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.INV.INV0000
import com.pridalio.client.bean.INV.INV0101
import com.pridalio.client.user.hold.INV0101ViewHolder
import com.pridalio.client.user.hold.INV0102ViewHolder

class InvestAdapter : MonitorAdapter<INV0000>() {

    companion object {
        /**
         * View types are layout resource ids, matched directly in onCreateViewHolder.
         */
        const val ITEM_INV_0101 = R.layout.item_inv_0101
        const val ITEM_INV_0102 = R.layout.item_inv_0102
    }

    interface ActionListener {
        fun onCheck(bean: INV0101)
    }

    /**
     * Must be assigned before any onCheck call, or lateinit access throws.
     */
    lateinit var mListener: ActionListener
    lateinit var current: INV0101

    fun onCheck(bean: INV0101) {
        mListener.onCheck(bean)
        // Set after the listener runs, so the listener still sees the previous selection; reading
        // it before the first check throws.
        current = bean
    }

    override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, out MonitorAdapter<*>>? {
        return when (viewType) {
            ITEM_INV_0101 -> INV0101ViewHolder(itemView, this)
            ITEM_INV_0102 -> INV0102ViewHolder(itemView, this)
            else -> null
        }
    }

}
