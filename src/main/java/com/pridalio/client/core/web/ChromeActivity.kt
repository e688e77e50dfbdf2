/*
 * Shows one web page in a WebView with a title bar and a progress bar, opened through start() with
 * the address passed as the "Value" extra. init() runs its steps in order: it binds the click
 * listener, styles the status bar, reads the url, configures the WebView and its clients, and only
 * then loads the page, so the clients are in place before the first request. Links with the app's
 * own scheme go to the router, tel and mailto links go to system apps, and all other links load in
 * place.
 */
package com.pridalio.client.core.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvarix.helper.library.NetWorkUtils
import com.lanvarix.helper.library.ToastUtils
import com.lanvarix.helper.library.startActivity
import com.lanvarix.router.library.route.RouterExec
import com.lanvarix.tinker.library.Tinker
import com.pridalio.base.activity.BaseActivity
import com.pridalio.client.R
import com.pridalio.client.databinding.ActivityChromeBinding
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.rout.main.RouterProxy

class ChromeActivity : BaseActivity<ActivityChromeBinding>(), View.OnClickListener {

    /**
     * initData replaces this value with the "Value" extra. If that extra is absent, the field
     * becomes null and initPage loads nothing.
     */
    private var url: String? = "https://www.app.example/"

    override fun initContentView(): Int {
        return R.layout.activity_chrome
    }

    override fun init() {
        initBind()
        initBars()
        initData()
        initView()
        initPage()
    }

    private fun initBind() {
        binding.onClickListener = this
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    private fun initData() {
        url = intent.getStringExtra("Value")
    }

    private fun initView() {
        binding.chromeWebview.isVerticalScrollBarEnabled = true
        binding.chromeWebview.setInitialScale(1)
        binding.chromeWebview.settings.javaScriptEnabled = true
        binding.chromeWebview.settings.useWideViewPort = true
        binding.chromeWebview.settings.domStorageEnabled = true
        binding.chromeWebview.settings.loadWithOverviewMode = true
        // The cache is bypassed, so every load fetches from the network.
        binding.chromeWebview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.chromeWebview.settings.builtInZoomControls = true
        binding.chromeWebview.settings.displayZoomControls = false
        binding.chromeWebview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.chromeWebview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.chromeWebview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                binding.chromeTopName.text = title
            }

            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                // The bar is shown on every progress update. At 100 it is hidden after a 100 ms
                // delay, so a full bar stays visible briefly.
                binding.chromeProgress.visibility = View.VISIBLE
                binding.chromeProgress.progress = newProgress
                if (newProgress == 100) binding.chromeProgress.postDelayed({
                    binding.chromeProgress.visibility = View.GONE
                }, 100)
            }
        }
        binding.chromeWebview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                val uri = Uri.parse(url)
                // 应用内链接交给路由处理，电话和邮件链接交给系统应用
                return if ("zsbk" == uri.scheme) {
                    RouterExec.route(
                        this@ChromeActivity,
                        uri,
                        RouterProxy.instance,
                        null
                    )
                    // Returning true tells the WebView not to load this url itself.
                    true
                } else if (url.startsWith("tel:")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // If no app can dial, the exception is caught and the link is still consumed
                    // without any message.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    true
                } else if (url.startsWith("mailto:")) {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    // Unlike the tel branch, this one checks first with resolveActivity and shows
                    // a toast when no mail app exists.
                    if (intent.resolveActivity(packageManager) != null) startActivity(intent) else ToastUtils.normal(
                        this@ChromeActivity,
                        "请先去应用市场下载贝壳搜索！"
                    )
                    true
                } else {
                    // Other urls fall back to the default, which lets the WebView load them in
                    // place.
                    super.shouldOverrideUrlLoading(webView, url)
                }
            }

            override fun onPageFinished(webView: WebView, s: String) {
                // When the device is offline as the page finishes, the bar is hidden at once
                // rather than waiting on the progress callback.
                if (!NetWorkUtils.isConnected(this@ChromeActivity)) binding.chromeProgress.visibility =
                    View.GONE
                super.onPageFinished(webView, s)
            }
        }
    }

    private fun initPage() {
        if (url != null) binding.chromeWebview.loadUrl(url!!)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Only the back button is handled, and other clicks are ignored.
            R.id.chrome_top_back -> ActivityCloser.finish(this)
            else -> {}
        }
    }

    companion object {
        fun start(context: Context?, url: String?) {
            // Nothing starts when either the context or the url is null. The block puts the url
            // under the "Value" key that initData reads.
            if (context != null && url != null) context.startActivity(ChromeActivity::class.java) {
                putExtra("Value", url)
            }
        }
    }

}
