/*
 * Shares a web page to the WeChat Favorite platform through ShareSDK. The title and text come from
 * the ShareData, while the thumbnail and link are fixed addresses.
 */
package com.pridalio.client.core.share.wechat

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.favorite.WechatFavorite
import com.pridalio.client.bean.SHD.ShareData

object WeChatFavoriteShare {

    fun shareWebToWeChat(shareData: ShareData, platformActionListener: PlatformActionListener) {
        val platform = ShareSDK.getPlatform(WechatFavorite.NAME)
        val params = Platform.ShareParams()
        params.shareType = Platform.SHARE_WEBPAGE
        params.title = shareData.title
        params.text = shareData.text
        params.imageUrl = "https://statics.app.example/app/logo.png"
        params.url = "https://www.app.example/"
        // The listener is set before share() so that it is attached when the result is reported.
        platform.platformActionListener = platformActionListener
        platform.share(params)
    }

}
