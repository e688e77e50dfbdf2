/*
 * Sends content to WeChat chat through ShareSDK in three forms: fixed sample text, a web page, or
 * a file. Each method gets the Wechat platform, fills a fresh ShareParams for one share type,
 * attaches the caller's listener and then calls share(). Results arrive only through that
 * listener.
 */
package com.pridalio.client.core.share.wechat

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.pridalio.client.bean.SHD.ShareData

object WeChatFriendShare {

    fun shareTextToWeChat(platformActionListener: PlatformActionListener) {
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        val params = Platform.ShareParams()
        // The title and text are fixed literals, so nothing from the caller goes into this share.
        params.shareType = Platform.SHARE_TEXT
        params.title = "标题"
        params.text = "内容"
        platform.platformActionListener = platformActionListener
        platform.share(params)
    }

    fun shareWebToWeChat(shareData: ShareData, platformActionListener: PlatformActionListener) {
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        val params = Platform.ShareParams()
        params.shareType = Platform.SHARE_WEBPAGE
        params.title = shareData.title
        params.text = shareData.text
        params.imageUrl = "https://statics.app.example/app/logo.png"
        params.url = "https://www.app.example/"
        platform.platformActionListener = platformActionListener
        platform.share(params)
    }

    fun shareFileToWeChat(shareData: ShareData, platformActionListener: PlatformActionListener) {
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        val params = Platform.ShareParams()
        params.shareType = Platform.SHARE_FILE
        params.title = shareData.title
        // Only the title and the file path from ShareData are used here, and its text is ignored
        // for file shares.
        params.filePath = shareData.path
        platform.platformActionListener = platformActionListener
        platform.share(params)
    }

}
