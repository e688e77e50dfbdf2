/*
 * Shows one piece of content: a web view on top, an optional footer under it, and a three-column
 * grid of recommendations below. Both areas sit in a nested-scroll container. init wires listeners
 * and reads the "Value" extra, then builds the views and requests the detail. The reply's "ret"
 * code picks how the screen binds, or whether the account is dropped and login is opened. mDetail,
 * set once content binds, feeds the star add/remove requests; both swap children of detailTopAnim
 * to show progress and result. A login-status observer reloads the page for VIP users, and a
 * JavaScript bridge hands image lists to a full-screen viewer.
 */
package com.pridalio.client.part.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSON
import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.orhanobut.logger.Logger
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.nest.library.nested.QMUIContinuousNestedBottomAreaBehavior
import com.lanvarix.nest.library.nested.QMUIContinuousNestedBottomRecyclerView
import com.lanvarix.nest.library.nested.QMUIContinuousNestedTopAreaBehavior
import com.lanvarix.nest.library.nested.QMUIContinuousNestedTopDelegateLayout
import com.lanvarix.nest.library.nested.QMUIContinuousNestedTopWebView
import com.lanvarix.nest.library.webview.QMUIBridgeWebViewClient
import com.lanvarix.nest.library.webview.QMUIWebViewBridgeHandler
import com.lanvarix.nest.library.webview.QMUIWebViewClient
import com.lanvarix.router.library.route.RouterExec
import com.lanvarix.tinker.library.Tinker
import com.lanvarix.viewer.library.ImageViewer
import com.pridalio.base.activity.BaseActivity
import com.pridalio.base.model.UserModel
import com.pridalio.client.R
import com.pridalio.client.bean.DET.DET0000
import com.pridalio.client.bean.DET.DET0100
import com.pridalio.client.bean.DET.DET0200
import com.pridalio.client.bean.DET.DET0201
import com.pridalio.client.bean.DET.DET0202
import com.pridalio.client.bean.IMG.IMG0100
import com.pridalio.client.data.table.BrowseTable
import com.pridalio.client.databinding.ActivityDetailBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.core.detail.adpt.DetailAdapter
import com.pridalio.client.part.help.HtmlHelper
import com.pridalio.client.rout.main.RouterProxy

import okhttp3.Headers

class DetailActivity : BaseActivity<ActivityDetailBinding>(), View.OnClickListener {

    /**
     * Null until bindWebCtx runs, so the star handlers do nothing before the first successful
     * load.
     */
    private var mDetail: DET0100? = null
    /**
     * Lazy, so the view model is only created when initVita finds the user logged out.
     */
    private val mUserModel: UserModel by lazy {
        vita.with(VitaOwner.Multiple(this)).getViewModel<UserModel>()
    }
    /**
     * Parcelable read from the launching intent; postData forces it non-null, so the activity
     * needs the "Value" extra.
     */
    private var mValue: DET0000? = null

    lateinit var mAdapter: DetailAdapter
    lateinit var mWebView: QMUIContinuousNestedTopWebView
    lateinit var mTopContainer: QMUIContinuousNestedTopDelegateLayout
    lateinit var mRecyclerView: QMUIContinuousNestedBottomRecyclerView
    lateinit var mFooterView: ConstraintLayout

    override fun setBarColor(): Int {
        return R.color.CFFFFFF
    }

    override fun initContentView(): Int {
        return R.layout.activity_detail
    }

    /**
     * Order matters: initData must set mValue and mAdapter, and initView must create mWebView and
     * mRecyclerView, before postData's callbacks bind into them.
     */
    override fun init() {
        initBind()
        initBars()
        initVita()
        initData()
        initView()
        postData()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    /**
     * Observes only when logged out at start; a status of exactly 1 later triggers the reload in
     * onUserLoginSuccess.
     */
    private fun initVita() {
        if (!AccountHelper.isLogin) {
            mUserModel.observeStatus(this) {
                if (it != null && it == 1) {
                    onUserLoginSuccess()
                }
            }
        }
    }

    /**
     * Builds both nested-scroll areas in code rather than layout XML and attaches them to
     * binding.detailMonitor.
     */
    private fun initView() {
        // The footer is inflated with no parent and kept in mFooterView; bindFooter attaches it
        // later, and only for the "E01" and "E08" replies.
        mTopContainer = QMUIContinuousNestedTopDelegateLayout(this).apply {
            mFooterView = LayoutInflater.from(this@DetailActivity).inflate(R.layout
                    .detail_footer, null) as ConstraintLayout
            mFooterView.findViewById<AppCompatTextView>(R.id.detail_footer).setOnClickListener {
                ActivityStarter.startInvestActivity(this@DetailActivity)
            }
        }
        // JavaScript is on because the page talks back through the bridge in initWebView; zoom and
        // scrollbars are off so the nested scroll container owns scrolling.
        mWebView = QMUIContinuousNestedTopWebView(this).apply {
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            val settings = settings
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.setSupportZoom(false)
            settings.setAppCacheEnabled(false)
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Must run after mWebView is assigned, because initWebView passes mWebView to the bridge
        // handler.
        mWebView.webViewClient = initWebView()
        mTopContainer.setDelegateView(mWebView)
        // The top behavior lets the web view scroll until its end, then hands scrolling to the
        // bottom area.
        val topLayoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        topLayoutParams.behavior = QMUIContinuousNestedTopAreaBehavior(this)
        binding.detailMonitor.setTopAreaView(mTopContainer, topLayoutParams)
        mRecyclerView = QMUIContinuousNestedBottomRecyclerView(this)
        val bottomLayoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        bottomLayoutParams.behavior = QMUIContinuousNestedBottomAreaBehavior()
        binding.detailMonitor.setBottomAreaView(mRecyclerView, bottomLayoutParams)
        // The grid has 3 spans.
        mRecyclerView.layoutManager = GridLayoutManager(this, 3)
    }

    private fun initData() {
        mValue = intent.getParcelableExtra("Value")
        mAdapter = DetailAdapter()
    }

    /**
     * Runs at start and again after a VIP login. The JSON "ret" code picks the branch, and the
     * payload under "data" is mapped to DET0100. A parse error or network failure shows a toast
     * and leaves the loading child displayed.
     */
    private fun postData() {
        Client.get(API.getDetailUrl(mValue!!), object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                try {
                    Logger.e(response)
                    val data = JSON.parseObject(response)
                    val ret = data.getString("ret")
                    val msg = data.getString("msg")
                    // "E00" binds without the footer. "E01" and "E08" bind with it. "E04" and
                    // "E05" drop the account, close this screen and open login. Any other code
                    // toasts the server's "msg".
                    when (ret) {
                        "E00" -> {
                            val jsonObject = data.getJSONObject("data")
                            val detail = JSON.parseObject(jsonObject.toJSONString(), DET0100::class.java)
                            bindAuthView(detail)
                        }
                        "E01" -> {
                            val jsonObject = data.getJSONObject("data")
                            val detail = JSON.parseObject(jsonObject.toJSONString(), DET0100::class.java)
                            bindUserView(detail)
                        }
                        "E04" -> {
                            AccountHelper.kickAccount()
                            ActivityCloser.finish(this@DetailActivity)
                            ActivityStarter.startLoginActivity(this@DetailActivity)
                        }
                        "E05" -> {
                            AccountHelper.kickAccount()
                            ActivityCloser.finish(this@DetailActivity)
                            ActivityStarter.startLoginActivity(this@DetailActivity)
                        }
                        "E08" -> {
                            val jsonObject = data.getJSONObject("data")
                            val detail = JSON.parseObject(jsonObject.toJSONString(), DET0100::class.java)
                            bindUserView(detail)
                        }
                        else -> {
                            Toast.makeText(this@DetailActivity, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this@DetailActivity, "加载失败！", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(e: Exception) {
                e.printStackTrace()
                Toast.makeText(this@DetailActivity, "加载失败！", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Same as bindUserView minus the footer.
     */
    private fun bindAuthView(bean: DET0100) {
        bindWebCtx(bean)
        bindBottom(bean)
    }

    private fun bindUserView(bean: DET0100) {
        bindWebCtx(bean)
        bindFooter(bean)
        bindBottom(bean)
    }

    /**
     * The bean parameter is not read; only the stored footer view is attached.
     */
    private fun bindFooter(bean: DET0100) {
        // Detaching first keeps a repeat call, such as the reload after login, from adding a view
        // that already has a parent, which Android rejects with an exception.
        mTopContainer.removeView(mFooterView)
        mTopContainer.setFooterView(mFooterView)
    }

    /**
     * Parses the recommendation JSON into DET0202 rows headed by one DET0201 entry; the adapter is
     * attached only after the list is ready.
     */
    private fun bindBottom(bean: DET0100) {
        try {
            val list = ArrayList<DET0200>()
            val arrays = JSON.parseArray(bean.recomjson, DET0202::class.java)
            // The DET0201 instance always sits at position 0, so any recommendation rows start at
            // index 1.
            list.add(DET0201())
            list.addAll(arrays)
            mAdapter.setData(list)
            mRecyclerView.adapter = mAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            binding.detailAnimator.displayedChild = 1
        }
    }

    /**
     * Stores the bean for the star requests, logs it to the browse table, then renders the
     * generated HTML.
     */
    private fun bindWebCtx(bean: DET0100) {
        mDetail = bean
        // The record takes its type from the launching "Value" extra, not from the loaded bean.
        BrowseTable.getInstance().insert(bean.toDBS0100(mValue?.typeID ?: ""))
        mWebView.isFocusable = false
        // A base URL is given so relative links and resources in the generated HTML resolve
        // against that site.
        mWebView.loadDataWithBaseURL("https://www.site.example", HtmlHelper.build(bean), "text/html", "utf-8", "")
    }

    /**
     * Back closes, hunt opens search with an empty query, and both star buttons need a login and
     * otherwise open the login screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.detail_top_back -> {
                ActivityCloser.finish(this)
            }
            R.id.detail_top_hunt -> {
                ActivityStarter.startSearchFactorActivity(this, "")
            }
            // The "done" button removes the star and the "star" button adds it, so which one shows
            // reflects the current star state.
            R.id.detail_top_done -> {
                if (AccountHelper.isLogin) {
                    onRemoveStarClick()
                } else {
                    ActivityStarter.startLoginActivity(this)
                }
            }
            R.id.detail_top_star -> {
                if (AccountHelper.isLogin) {
                    onAppendStarClick()
                } else {
                    ActivityStarter.startLoginActivity(this)
                }
            }
        }
    }

    /**
     * Expects at least two strings: every entry but the last is an image, and the last is the one
     * to open at. Example: [a, b, c, b] shows a, b, c starting at position 1. With [a, a] only a
     * is shown. A list of one or none does nothing.
     */
    fun onImageView(images: List<String>) {
        Logger.e(images.toString())
        if (images.size > 1)
            when {
                images.size == 2 -> {
                    val list = ArrayList<IMG0100>()
                    list.add(IMG0100(null, images[0]))
                    ImageViewer<IMG0100>().setImages(list).setPosition(0).view(this)
                }
                else -> {
                    // The last entry picks the starting image among the ones before it
                    val thumb = images[images.size - 1]
                    // Stays 0 if the last entry matches no earlier one. If it matches several, the
                    // loop keeps the last matching index.
                    var position = 0
                    val list = ArrayList<IMG0100>()
                    for (i in 0 until (images.size - 1)) {
                        if (thumb == images[i]) position = i
                        list.add(IMG0100(null, images[i]))
                    }
                    ImageViewer<IMG0100>().setImages(list).setPosition(position).view(this)
                }
            }
    }

    /**
     * Child 1 shows while the request runs. Server "ret" of "1" switches to child 0, and any other
     * answer, parse error or failure falls back to child 2.
     */
    private fun onRemoveStarClick() {
        if (mDetail != null) {
            binding.detailTopAnim.displayedChild = 1
            val params = LinkedHashMap<String, String?>().apply {
                put("userid", AccountHelper.getUserid())
                put("typeid", mDetail!!.typeID)
                put("catid", mDetail!!.catID)
                put("contentid", mDetail!!.id)
            }
            Client.post(API.getStarRemoveUrl(), params, object : TextHandler() {
                override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                    try {
                        Logger.e(response.toString())
                        val data = JSON.parseObject(response)
                        // The success code is compared as a string, so a missing "ret" counts as
                        // failure.
                        if ("1" == data.getString("ret")) {
                            binding.detailTopAnim.displayedChild = 0
                        } else {
                            binding.detailTopAnim.displayedChild = 2
                        }
                    } catch (e: Exception) {
                        binding.detailTopAnim.displayedChild = 2
                    }
                }

                override fun onFailure(e: Exception?) {
                    binding.detailTopAnim.displayedChild = 2
                }
            })
        }
    }

    /**
     * The mirror of onRemoveStarClick: success shows child 2 and any failure falls back to child
     * 0. It also sends catname, title and description.
     */
    private fun onAppendStarClick() {
        if (mDetail != null) {
            binding.detailTopAnim.displayedChild = 1
            val params = LinkedHashMap<String, String?>().apply {
                put("userid", AccountHelper.getUserid())
                put("typeid", mDetail!!.typeID)
                put("catid", mDetail!!.catID)
                put("catname", mDetail!!.catName)
                put("contentid", mDetail!!.id)
                put("title", mDetail!!.title)
                put("description", mDetail!!.description)
            }
            Client.post(API.getStarAppendUrl(), params, object : TextHandler() {
                override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                    try {
                        Logger.e(response.toString())
                        val data = JSON.parseObject(response)
                        if ("1" == data.getString("ret")) {
                            binding.detailTopAnim.displayedChild = 2
                        } else {
                            binding.detailTopAnim.displayedChild = 0
                        }
                    } catch (e: Exception) {
                        binding.detailTopAnim.displayedChild = 0
                    }
                }

                override fun onFailure(e: Exception?) {
                    binding.detailTopAnim.displayedChild = 0
                }
            })
        }
    }

    /**
     * Only a VIP login changes anything. It puts the animator back on child 0, requests the detail
     * again, and empties the footer so its invest prompt is gone after the reload.
     */
    private fun onUserLoginSuccess() {
        Logger.e("onUserLoginSuccess")
        if (AccountHelper.isVip) {
            binding.detailAnimator.displayedChild = 0
            postData()
            mFooterView.removeAllViews()
        }
    }

    /**
     * The bridge supports no named commands; every message is treated as a JSON array of image
     * URLs from the page.
     */
    private fun initWebView(): QMUIWebViewClient {
        return object : QMUIBridgeWebViewClient(false, false, object : QMUIWebViewBridgeHandler(mWebView) {
            override fun getSupportedCmdList(): MutableList<String> {
                return ArrayList()
            }

            /**
             * Checking for more than one entry here matches onImageView's need for the trailing
             * start-image entry.
             */
            override fun handleMessage(message: String?, callback: MessageFinishCallback?) {
                val images = JSON.parseArray(message, String::class.java)
                if (images != null && images.size > 1) onImageView(images)
            }

        }) {
            // Returning true means the app handled the URL and the web view will not navigate.
            override fun onShouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                val uri = Uri.parse(url)
                return when {
                    // Links with the "zsbk" scheme go to the in-app router instead of the web
                    // view.
                    uri != null && "zsbk" == uri.scheme -> {
                        RouterExec.route(view?.context, uri, RouterProxy.getInstance(), null)
                        true
                    }
                    // Phone and mail links go to outside apps. If none can handle them, the
                    // exception is swallowed but the URL still counts as handled, so the web view
                    // never tries to load it.
                    url.startsWith("tel:") -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        try { startActivity(intent) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
                        true
                    }
                    url.startsWith("mailto:") -> {
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                        try { startActivity(intent) } catch (e: ActivityNotFoundException) { e.printStackTrace() }
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
