/*
 * Binds an LST0100 list row to its title, summary, word count and category views. Tapping the row
 * opens the detail screen with the item converted by toET0000.
 */
package com.pridalio.client.sort.hold

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.LST.LST0000
import com.pridalio.client.bean.LST.LST0100
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.help.ReplaceHelper
import com.pridalio.client.sort.adpt.ListAdapter

class LST0100ViewHolder(itemView: View, adapter: ListAdapter) :
    MonitorViewHolder<LST0100, ListAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            // While the holder is not bound to an adapter position, for example during removal,
            // the tap is ignored instead of reading item -1.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val bean = adapter.getItem(bindingAdapterPosition) as LST0000
            // Items are read as the LST0000 base type, and only LST0100 ones start the detail
            // activity.
            if (bean is LST0100) {
                ActivityStarter.startDetailActivity(itemView.context, bean.toET0000())
            }
        }
    }

    override fun onBindViewHolder(bean: LST0100?, position: Int, adapter: ListAdapter?) {
        val title = getView(R.id.lst_0100_title) as AppCompatTextView?
        val content = getView(R.id.lst_0100_summary) as AppCompatTextView?
        val txtNum = getView(R.id.lst_0100_txt_num) as AppCompatTextView?
        val source = getView(R.id.lst_0100_source) as AppCompatTextView?
        title?.text = ReplaceHelper.exec(bean?.title)
        content?.text = ReplaceHelper.exec(bean?.description)
        txtNum?.text = String.format("%s字", bean?.txtNum)
        source?.text = String.format("分类：%s", bean?.catName)
        // The word count is hidden when its value is exactly "0"; a value of "1200" shows as
        // "1200字".
        txtNum?.visibility = if ("0" == bean?.txtNum) View.GONE else View.VISIBLE
    }
}
