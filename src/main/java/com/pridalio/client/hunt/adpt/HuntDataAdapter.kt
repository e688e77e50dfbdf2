/*
 * Adapter for SRT0000 search results, with five row kinds keyed by view types 100 to 500. Each
 * type is mapped twice: initItemLayout picks the item_srt layout and onCreateViewHolder builds the
 * matching SRT holder. Both switches must stay in step when a type is added. Each holder receives
 * this adapter, so it can reach word and manager.
 */
package com.pridalio.client.hunt.adpt

import android.view.View
import androidx.fragment.app.FragmentManager
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.SRT.SRT0000
import com.pridalio.client.hunt.hold.SRT0100ViewHolder
import com.pridalio.client.hunt.hold.SRT0200ViewHolder
import com.pridalio.client.hunt.hold.SRT0300ViewHolder
import com.pridalio.client.hunt.hold.SRT0400ViewHolder
import com.pridalio.client.hunt.hold.SRT0500ViewHolder

/**
 * word is mutable and is supplied when the adapter is built.
 */
class HuntDataAdapter(var word : String) : MonitorAdapter<SRT0000>() {

    /**
     * Must be assigned before anything reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var manager: FragmentManager

    /**
     * Each view type (the bean's @Layout value) is mapped to its own holder; unknown ones yield null.
     */
    override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, out MonitorAdapter<*>>? {
        return when (viewType) {
            ITEM_SRT_0100 -> SRT0100ViewHolder(itemView, this)
            ITEM_SRT_0200 -> SRT0200ViewHolder(itemView, this)
            ITEM_SRT_0300 -> SRT0300ViewHolder(itemView, this)
            ITEM_SRT_0400 -> SRT0400ViewHolder(itemView, this)
            ITEM_SRT_0500 -> SRT0500ViewHolder(itemView, this)
            else -> null
        }
    }

    /**
     * Returns 0 for unknown types, the same cases in which onCreateViewHolder returns null.
     */
    override fun initItemLayout(viewType: Int): Int {
        return when (viewType) {
            ITEM_SRT_0100 -> R.layout.item_srt_0100
            ITEM_SRT_0200 -> R.layout.item_srt_0200
            ITEM_SRT_0300 -> R.layout.item_srt_0300
            ITEM_SRT_0400 -> R.layout.item_srt_0400
            ITEM_SRT_0500 -> R.layout.item_srt_0500
            else -> 0
        }
    }

    companion object {

        const val ITEM_SRT_0100 = 100
        const val ITEM_SRT_0200 = 200
        const val ITEM_SRT_0300 = 300
        const val ITEM_SRT_0400 = 400
        const val ITEM_SRT_0500 = 500

    }

}
