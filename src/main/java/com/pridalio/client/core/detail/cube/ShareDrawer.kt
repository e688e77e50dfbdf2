/*
 * Presents a share drawer for one ShareData item and routes each button click to an action. Three
 * buttons share to WeChat friends, moments and favorites, one opens a system text chooser, and two
 * show notices that QQ and Weibo sharing are not yet open. It must be created through instance(),
 * which stores the data before the view exists; onViewCreated closes the drawer if the data is
 * missing. While the drawer slides, an arrow view is redrawn from the slide offset.
 */
package com.pridalio.client.core.detail.cube

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.lanvarix.frame.library.Drawer
import com.lanvarix.helper.library.getDp
import com.lanvarix.helper.library.toast
import com.pridalio.client.R
import com.pridalio.client.bean.SHD.ShareData
import com.pridalio.client.core.share.wechat.WeChatFavoriteShare
import com.pridalio.client.core.share.wechat.WeChatFriendShare
import com.pridalio.client.core.share.wechat.WeChatMomentsShare
import com.pridalio.client.databinding.DrawerShareBinding
import java.util.HashMap
import kotlin.math.abs

/**
 * 分享抽屉
 */
class ShareDrawer : Drawer(), View.OnClickListener {

    /**
     * Bound in initContentView, which also hands this drawer to the layout as its click listener,
     * so the layout's buttons can call onClick.
     */
    lateinit var binding: DrawerShareBinding
    private lateinit var data: ShareData

    companion object {

        fun instance(data: ShareData): ShareDrawer {
            // setData returns the drawer itself, so creating the drawer and storing its data fit
            // in one expression.
            return ShareDrawer().setData(data)
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.drawer_share, container, false)
        binding.setOnClickListener(this)
        return binding.root
    }

    private fun setData(data: ShareData): ShareDrawer {
        this.data = data
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A system-recreated drawer has no share data; close it instead.
        if (!::data.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        init()
    }

    private fun init() {
        initView()
    }

    override fun onDrawerSlide(drawer: View, slideOffset: Float) {
        // For example, if getDp(3) returns 9 and slideOffset is 0.5, then 9 × 0.5 × 3 = 13.5,
        // which truncates to 13; abs keeps the value non-negative.
        binding.shareArrow.setValue(abs((getDp(3) * slideOffset * 3).toInt()))
    }

    override fun onClick(view: View?) {

        // A null view or an ID that matches no branch falls through with no action.
        when (view?.id) {

            // 微信好友
            R.id.share_wechat -> WeChatFriendShare.shareWebToWeChat(data, object : PlatformActionListener {
                // On error and on cancel the user sees a toast; on success nothing is shown,
                // because onComplete is empty.
                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                    toast("分享出错")
                }

                override fun onCancel(platform: Platform?, i: Int) {
                    toast("取消分享")
                }

                override fun onComplete(platform: Platform?, i: Int, arg: HashMap<String, Any>?) {
                }
            })


            // 微信朋友圈
            R.id.share_moment -> WeChatMomentsShare.shareWebToWeChat(data, object : PlatformActionListener {
                // Same handling as the friend share: a toast on error and on cancel, nothing on
                // success.
                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                    toast("分享出错")
                }

                override fun onCancel(platform: Platform?, i: Int) {
                    toast("取消分享")
                }

                override fun onComplete(platform: Platform?, i: Int, arg: HashMap<String, Any>?) {
                }
            })


            // 微信收藏
            R.id.share_favorite -> WeChatFavoriteShare.shareWebToWeChat(data, object : PlatformActionListener {
                // Same handling as the other WeChat shares, here for saving to favorites.
                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                    toast("分享出错")
                }

                override fun onCancel(platform: Platform?, i: Int) {
                    toast("取消分享")
                }

                override fun onComplete(platform: Platform?, i: Int, arg: HashMap<String, Any>?) {
                }
            })


            // QQ
            R.id.share_qq -> toast("QQ分享尚未开放")


            // 微博
            R.id.share_weibo -> toast("微博分享尚未开放")


            // 更多
            R.id.share_more -> {
                // Only data.title is sent, as plain text, to whichever app the user picks.
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, data.title)
                // createChooser shows the system picker, with the given title, every time instead
                // of reusing a remembered default app.
                startActivity(Intent.createChooser(intent, "分享到"))
            }
        }
    }

    private fun initView() {}

}
