/*
 * Shows one SRT0311 result in a GroupsAdapter list. Binding fills the title, summary, character
 * count and category, and a tap converts the bean with toDET0000 and opens the detail screen.
 */
package com.pridalio.client.hunt.hold

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.SRT.SRT0311
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.hunt.adpt.GroupsAdapter

internal class GUP0311ViewHolder(itemView: View, adapter: GroupsAdapter) : MonitorViewHolder<SRT0311, GroupsAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            // The position is NO_POSITION while the holder is not bound to an adapter item, and
            // the tap is dropped then.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val bean = adapter.getItem(bindingAdapterPosition)
            if (bean is SRT0311) {
                ActivityStarter.startDetailActivity(itemView.context, bean.toDET0000())
            }
        }
    }

    /**
     * Only the exact tags <sup>, </sup>, <p>, </p> and <br> are removed, and any other markup
     * stays as text. A null txtNum or catName is formatted as the word null, so a missing count
     * shows as null字.
     */
    override fun onBindViewHolder(bean: SRT0311?, position: Int, adapter: GroupsAdapter?) {
        (getView(R.id.gup_0311_title) as AppCompatTextView?)?.text = bean?.title?.replace("<sup>|</sup>".toRegex(), "")
        (getView(R.id.gup_0311_summary) as AppCompatTextView?)?.text = bean?.description?.replace("<p>|</p>|<br>".toRegex(), "")
        (getView(R.id.gup_0311_txt_num) as AppCompatTextView?)?.text = String.format("%s字", bean?.txtNum)
        (getView(R.id.gup_0311_source) as AppCompatTextView?)?.text = String.format("分类：%s", bean?.catName)
    }

}
