/*
 * Shows one SRT0500 search result with a thumbnail in a HuntDataAdapter list. The title is marked
 * in #F85959 against the adapter's word, the description goes through ReplaceHelper, and the count
 * and category are shown as text. The image is loaded with Coil. A tap converts the bean with
 * toDET0000 and opens the detail screen.
 */
package com.pridalio.client.hunt.hold

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.lanvarix.helper.library.ColorUtils
import com.lanvarix.helper.library.valueOnEmpty
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.base.helper.ImageHelper
import com.pridalio.client.R
import com.pridalio.client.bean.SRT.SRT0500
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.help.ReplaceHelper
import com.pridalio.client.hunt.adpt.HuntDataAdapter

internal class SRT0500ViewHolder(itemView: View, adapter: HuntDataAdapter) : MonitorViewHolder<SRT0500, HuntDataAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val bean = adapter.getItem(bindingAdapterPosition)
            if (bean is SRT0500) {
                ActivityStarter.startDetailActivity(itemView.context, bean.toDET0000())
            }
        }
    }

    /**
     * The count view's visibility is never changed here, whatever txtNum holds.
     */
    override fun onBindViewHolder(bean: SRT0500?, position: Int, adapter: HuntDataAdapter?) {
        (getView(R.id.srt_0200_title) as AppCompatTextView?)?.text = ColorUtils.markColor(bean?.title, adapter?.word, "#F85959")
        (getView(R.id.srt_0200_summary) as AppCompatTextView?)?.text = ReplaceHelper.exec(bean?.description)
        (getView(R.id.srt_0200_txt_num) as AppCompatTextView?)?.text = String.format("%s字", bean?.txtNum?.valueOnEmpty("0"))
        (getView(R.id.srt_0200_source) as AppCompatTextView?)?.text = String.format("分类：%s", bean?.catName)
        (getView(R.id.srt_0200_image) as AppCompatImageView?)?.apply {
            // The request is made even without a thumb, so a recycled view is cleared
            val thumb = bean?.thumb?.let { thumb -> ImageHelper.getThumb(thumb) }
            // The thumb path goes through ImageHelper.getThumb only when present. The request is
            // enqueued without waiting, and Coil writes the result into this view when it
            // finishes.
            Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(thumb).target(this).build())
        }
    }

}
