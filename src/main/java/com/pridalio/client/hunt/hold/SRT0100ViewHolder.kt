package com.pridalio.client.hunt.hold

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.SRT.SRT0100
import com.pridalio.client.hunt.adpt.HuntDataAdapter

internal class SRT0100ViewHolder(itemView: View, adapter: HuntDataAdapter) : MonitorViewHolder<SRT0100, HuntDataAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val bean = adapter.getItem(bindingAdapterPosition)
            if (bean is SRT0100) {
            }
        }
    }

    override fun onBindViewHolder(bean: SRT0100?, position: Int, adapter: HuntDataAdapter?) {
        // "&nbsp;" becomes a plain space. The <p> and <br> tags are stripped before parsing so the
        // summary stays on one run of text. A null summary gives empty text.
        val summary = bean?.summary?.replace("&nbsp;", " ")
        (getView(R.id.srt_0100_name) as AppCompatTextView?)?.text = bean?.name
        (getView(R.id.srt_0100_desc) as AppCompatTextView?)?.text = HtmlCompat.fromHtml(summary
                ?.replace("<p>|</p>|<br>".toRegex(), "") ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

}
