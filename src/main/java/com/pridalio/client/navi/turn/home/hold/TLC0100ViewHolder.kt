package com.pridalio.client.navi.turn.home.hold

import android.view.View
import android.widget.ImageView

import coil.imageLoader
import coil.request.ImageRequest

import com.lanvarix.banner.library.Banner
import com.lanvarix.monitor.library.hold.MonitorViewHolder
import com.pridalio.client.R
import com.pridalio.client.bean.TLC.TLC0100
import com.pridalio.client.bean.TLC.TLC0101
import com.pridalio.client.navi.turn.home.adpt.HomeAdapter

class TLC0100ViewHolder(itemView: View, adapter: HomeAdapter) : MonitorViewHolder<TLC0100, HomeAdapter>(itemView, adapter) {

    /**
     * The click and bind listeners are attached once for each holder, not on every bind.
     */
    init {
        val ba = getView<Banner>(R.id.him_0100_banner)
        ba?.setOnItemClickListener(TLC0100ItemClickListener(itemView))
        ba?.setOnItemBindListener(object : Banner.OnItemBindListener<TLC0101> {
            override fun onItemBind(position: Int, item: TLC0101, view: ImageView) {
                view.context.imageLoader
                    .enqueue(ImageRequest.Builder(view.context).data(item.image).target(view).build())
            }
        })
    }

    private var boundBean: TLC0100? = null

    override fun onBindViewHolder(bean: TLC0100?, position: Int, adapter: HomeAdapter) {
        val ba = getView<Banner>(R.id.him_0100_banner)
        // isBind and boundBean mark a bean whose data this holder's banner already has. Binding it
        // again only restores the scroll position and does not reset the slides. A null bean takes
        // the else branch and passes null data.
        if (bean != null && bean.isBind && boundBean === bean) {
            ba?.scrollToCurrentPosition()
        } else {
            ba?.setBannerData(bean?.data)
            boundBean = bean
            // The flag is set only after setBannerData, so the first bind always loads the data.
            bean?.isBind = true
        }
    }

}
