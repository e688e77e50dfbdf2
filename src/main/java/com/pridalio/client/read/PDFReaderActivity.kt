/*
 * Extends a PDF viewer activity so that its share menu action sends the open file to WeChat
 * friends. It also offers a start helper that launches the activity with reader parameters stored
 * under the "params" extra.
 */
package com.pridalio.client.read

import android.content.Context
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.lanvarix.helper.library.startActivity
import com.lanvarix.helper.library.toast
import com.lanvarix.pdf.library.reader.PDFViewActivity
import com.lanvarix.pdf.library.reader.param.Params
import com.pridalio.client.bean.SHD.ShareData
import com.pridalio.client.core.share.wechat.WeChatFriendShare
import java.util.HashMap

class PDFReaderActivity : PDFViewActivity() {

    override fun onMenuShare() {
        // When no reader params are present the share is skipped. Otherwise the file's name and
        // path become the share title and path.
        val param = readerParams
        if (null != param) {
            WeChatFriendShare.shareFileToWeChat(ShareData().apply {
                title = param.name
                path = param.path
            }, object : PlatformActionListener {
                // A successful share shows nothing, while an error or a cancellation each show a
                // short toast.
                override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                }

                override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
                    toast(msg = "分享出错")
                }

                override fun onCancel(platform: Platform?, action: Int) {
                    toast(msg = "取消分享")
                }
            })
        }
    }

    companion object {
        /**
         * Both arguments are required, and a null context or null params makes the call do
         * nothing.
         */
        fun start(context: Context?, params: Params?) {
            if (null != context && null != params) {
                context.startActivity(PDFReaderActivity::class.java) {
                    putExtra("params", params)
                }
            }
        }
    }
}
