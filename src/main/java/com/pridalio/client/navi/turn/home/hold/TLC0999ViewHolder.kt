/*
 * Binds a TLC0999 bean as a category tile: its typeNam is shown as text and also selects the text
 * view's start drawable. A click looks up the item at the current adapter position, converts it
 * with toSOT0100 and opens the category screen through ActivityStarter.
 */
package com.pridalio.client.navi.turn.home.hold

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.lanvarix.helper.library.setDrawableStart
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.TLC.TLC0999
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.navi.turn.home.adpt.HomeAdapter

class TLC0999ViewHolder(itemView: View, adapter: HomeAdapter) : MonitorViewHolder<TLC0999, HomeAdapter>(itemView, adapter) {

    init {
        itemView.setOnClickListener {
            // Clicks on a row that is no longer in the adapter are ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val item = adapter.getItem(bindingAdapterPosition)
                if (item is TLC0999) {
                    // Conversion happens at click time from the item now at that position, not
                    // from the bean given at bind.
                    ActivityStarter.startCategoryActivity(it.context, item.toSOT0100())
                }
            }
        }
    }

    override fun onBindViewHolder(bean: TLC0999?, position: Int, adapter: HomeAdapter) {
        val tv = getView<AppCompatTextView>(R.id.tlc_0999_name)
        val ca = getView<CardView>(R.id.tlc_0999_card)
        tv?.text = bean?.typeNam
        // Each of the twelve fixed names maps to one drawable, icon_sort_00 through icon_sort_11
        // in the listed order, by exact string equality; a null bean or any other name matches no
        // branch, so setDrawableStart is not called on that bind.
        when (bean?.typeNam) {
            "汉字" -> {tv?.setDrawableStart(R.drawable.icon_sort_00) }
            "汉语" -> {tv?.setDrawableStart(R.drawable.icon_sort_01) }
            "翻译" -> {tv?.setDrawableStart(R.drawable.icon_sort_02) }
            "专业" -> {tv?.setDrawableStart(R.drawable.icon_sort_03) }
            "百科" -> {tv?.setDrawableStart(R.drawable.icon_sort_04) }
            "图片" -> {tv?.setDrawableStart(R.drawable.icon_sort_05) }
            "医学" -> {tv?.setDrawableStart(R.drawable.icon_sort_06) }
            "人物" -> {tv?.setDrawableStart(R.drawable.icon_sort_07) }
            "科普" -> {tv?.setDrawableStart(R.drawable.icon_sort_08) }
            "记录" -> {tv?.setDrawableStart(R.drawable.icon_sort_09) }
            "名言" -> {tv?.setDrawableStart(R.drawable.icon_sort_10) }
            "教育" -> {tv?.setDrawableStart(R.drawable.icon_sort_11) }
        }
    }

}
