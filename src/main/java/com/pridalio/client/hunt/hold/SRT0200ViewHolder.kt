/*
 * Binds one search-result section from an SRT0200: a fixed header label and a nested three-column
 * grid of SRT0201 chips. Each bind builds a new NatureAdapter, using the FragmentManager held by
 * the outer HuntDataAdapter. A chip's handler is installed once per holder. On a tap it reads the
 * chip's current item and shows a NatureFrame built from it on that manager.
 */
package com.pridalio.client.hunt.hold

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.monitor.library.adpt.MonitorAdapter
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.SRT.SRT0200
import com.pridalio.client.bean.SRT.SRT0201
import com.pridalio.client.hunt.adpt.HuntDataAdapter
import com.pridalio.client.hunt.cube.NatureFrame

/**
 * The attributes of the searched word as chips, three to a row; a chip opens its text in
 * NatureFrame.
 */
internal class SRT0200ViewHolder(itemView: View, adapter: HuntDataAdapter) : MonitorViewHolder<SRT0200, HuntDataAdapter>(itemView, adapter) {

    /**
     * The outer adapter is dereferenced with !!, so binding without one throws.
     */
    override fun onBindViewHolder(bean: SRT0200?, position: Int, adapter: HuntDataAdapter?) {
        (getView(R.id.srt_0200_attr) as AppCompatTextView?)?.text = "属性"
        (getView(R.id.srt_0200_list) as RecyclerView?)?.apply {
            // A new layout manager and adapter are set on every bind, so a reused row never shows
            // the previous bean's chips. With 7 chips and 3 spans the grid has three rows of 3, 3
            // and 1.
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = NatureAdapter(adapter!!.manager).also { it.setData(bean?.data) }
        }
    }

    /**
     * Holds the FragmentManager that each chip tap uses to show its frame.
     */
    private class NatureAdapter(val manager: FragmentManager) : MonitorAdapter<SRT0201>() {

        override fun initItemLayout(viewType: Int): Int = R.layout.item_srt_0201

        override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, *> {
            return object : MonitorViewHolder<SRT0201, NatureAdapter>(itemView, this) {
                init {
                    // The position guard ignores taps while the chip has no adapter position; the
                    // item is looked up at tap time.
                    itemView.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) NatureFrame.instance(getItem(bindingAdapterPosition)).show(manager) }
                }

                override fun onBindViewHolder(bean: SRT0201?, position: Int, adapter: NatureAdapter?) {
                    (getView(R.id.srt_0201_name) as AppCompatTextView?)?.text = bean?.json_key
                }
            }
        }

    }

}
