package com.pridalio.client.navi.turn.home.hold

import android.net.Uri
import android.view.View

import com.lanvarix.banner.library.Banner
import com.lanvarix.router.library.route.RouterExec
import com.pridalio.client.bean.TLC.TLC0101
import com.pridalio.client.rout.main.RouterProxy

/**
 * A tapped banner slide opens its link through the router, as the group headers and rows do.
 */
class TLC0100ItemClickListener(private val itemView: View) : Banner.OnItemClickListener<TLC0101> {

    override fun onItemClick(position: Int, item: TLC0101) {
        RouterExec.route(itemView.context, Uri.parse(item.link), RouterProxy.instance, null)
    }

}
