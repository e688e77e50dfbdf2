/*
 * Binds one search-result section from an SRT0300: a fixed header label and a nested three-column
 * grid of SRT0310 group chips. Each bind builds a new GroupAdapter, using the FragmentManager held
 * by the outer HuntDataAdapter. A chip's handler is installed once per holder. On a tap it reads
 * the chip's current item and shows a GroupsFrame built from it on that manager.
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
import com.pridalio.client.bean.SRT.SRT0300
import com.pridalio.client.bean.SRT.SRT0310
import com.pridalio.client.hunt.adpt.HuntDataAdapter
import com.pridalio.client.hunt.cube.GroupsFrame

/**
 * The groups of entries that hold the searched word, by name, three to a row; a group opens its
 * entries in GroupsFrame.
 */
internal class SRT0300ViewHolder(itemView: View, adapter: HuntDataAdapter) : MonitorViewHolder<SRT0300, HuntDataAdapter>(itemView, adapter) {

    /**
     * The outer adapter is dereferenced with !!, so binding without one throws.
     */
    override fun onBindViewHolder(bean: SRT0300?, position: Int, adapter: HuntDataAdapter?) {
        (getView(R.id.srt_0300_attr) as AppCompatTextView?)?.text = "分组"
        (getView(R.id.srt_0300_list) as RecyclerView?)?.apply {
            // A new layout manager and adapter are set on each bind, so a reused row cannot keep
            // the previous bean's groups. For example, 5 groups in 3 spans fill two rows of 3 and
            // 2.
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = GroupAdapter(adapter!!.manager).also { it.setData(bean?.data) }
        }
    }

    /**
     * Keeps the FragmentManager that each group tap uses to show its frame.
     */
    private class GroupAdapter(val manager: FragmentManager) : MonitorAdapter<SRT0310>() {

        override fun initItemLayout(viewType: Int): Int = R.layout.item_srt_0301

        override fun onCreateViewHolder(viewType: Int, itemView: View): MonitorViewHolder<*, *> {
            return object : MonitorViewHolder<SRT0310, GroupAdapter>(itemView, this) {
                init {
                    // Taps are ignored while the chip has no adapter position, and the item is
                    // read at tap time rather than at bind time.
                    itemView.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) GroupsFrame.instance(getItem(bindingAdapterPosition)).show(manager) }
                }

                override fun onBindViewHolder(bean: SRT0310?, position: Int, adapter: GroupAdapter?) {
                    (getView(R.id.srt_0301_name) as AppCompatTextView?)?.text = bean?.name
                }
            }
        }

    }

}
