/*
 * Shows one SRT0400 search result in a HuntDataAdapter list. The title is marked in #F85959
 * against the adapter's current word, and the description goes through ReplaceHelper. The
 * character count and category are shown as formatted text. A tap converts the bean with toDET0000
 * and opens the detail screen.
 */
package com.pridalio.client.hunt.hold

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.helper.library.ColorUtils
import com.lanvarix.helper.library.valueOnEmpty
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.SRT.SRT0400
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.help.ReplaceHelper
import com.pridalio.client.hunt.adpt.HuntDataAdapter

internal class SRT0400ViewHolder(itemView: View, adapter: HuntDataAdapter) : MonitorViewHolder<SRT0400, HuntDataAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val bean = adapter.getItem(bindingAdapterPosition)
            if (bean is SRT0400) {
                ActivityStarter.startDetailActivity(itemView.context, bean.toDET0000())
            }
        }
    }

    /**
     * The count view is hidden only when txtNum is exactly "0", and a null or empty txtNum leaves
     * it shown. Visibility is set on every bind, so a recycled view that was hidden for one row
     * shows again for a row with a real count.
     */
    override fun onBindViewHolder(bean: SRT0400?, position: Int, adapter: HuntDataAdapter?) {
        (getView(R.id.srt_0100_title) as AppCompatTextView?)?.text = ColorUtils.markColor(bean?.title, adapter?.word, "#F85959")
        (getView(R.id.srt_0100_summary) as AppCompatTextView?)?.text = ReplaceHelper.exec(bean?.description)
        (getView(R.id.srt_0100_txt_num) as AppCompatTextView?)?.text = String.format("%s字", bean?.txtNum?.valueOnEmpty("0"))
        (getView(R.id.srt_0100_source) as AppCompatTextView?)?.text = String.format("分类：%s", bean?.catName)
        (getView(R.id.srt_0100_txt_num) as AppCompatTextView?)?.visibility = if ("0" == bean?.txtNum) View.GONE else View.VISIBLE
    }

}
