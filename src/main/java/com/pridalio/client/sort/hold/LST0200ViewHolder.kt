/*
 * Binds an LST0200 list row with a thumbnail plus title, summary, word count, image count and
 * category, and opens the detail screen via toET0000 on tap. The thumbnail address is built by
 * ImageHelper.getThumb and loaded into the image view through Coil's shared image loader.
 */
package com.pridalio.client.sort.hold

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.base.helper.ImageHelper
import com.pridalio.client.R
import com.pridalio.client.bean.LST.LST0000
import com.pridalio.client.bean.LST.LST0200
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.help.ReplaceHelper
import com.pridalio.client.sort.adpt.ListAdapter

class LST0200ViewHolder(itemView: View, adapter: ListAdapter) :
    MonitorViewHolder<LST0200, ListAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            // Taps that arrive while the holder has no adapter position are dropped instead of
            // reading item -1.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val bean = adapter.getItem(bindingAdapterPosition) as LST0000
            if (bean is LST0200) {
                ActivityStarter.startDetailActivity(itemView.context, bean.toET0000())
            }
        }
    }

    override fun onBindViewHolder(bean: LST0200?, position: Int, adapter: ListAdapter?) {
        val thumb = getView(R.id.lst_0200_image) as AppCompatImageView?
        val title = getView(R.id.lst_0200_title) as AppCompatTextView?
        val content = getView(R.id.lst_0200_summary) as AppCompatTextView?
        val txtNum = getView(R.id.lst_0200_txt_num) as AppCompatTextView?
        val imgNum = getView(R.id.lst_0200_img_num) as AppCompatTextView?
        val source = getView(R.id.lst_0200_source) as AppCompatTextView?
        title?.text = ReplaceHelper.exec(bean?.title)
        content?.text = ReplaceHelper.exec(bean?.description)
        txtNum?.text = String.format("%s字", bean?.txtNum)
        imgNum?.text = String.format("%s图", bean?.imgNum)
        source?.text = String.format("分类：%s", bean?.catName)
        // Only the image count is hidden when it equals "0"; the word count stays visible even
        // when it reads "0字".
        imgNum?.visibility = if ("0" == bean?.imgNum) View.GONE else View.VISIBLE
        thumb?.let {
            // The bean and its thumb must be non-null here, because the !! operator throws
            // otherwise; the request is built from the image view's own context and targets that
            // view.
            val imgBaseUrl = ImageHelper.getThumb(bean?.thumb!!)
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context).data(imgBaseUrl).target(it).build()
            )
        }
    }
}
