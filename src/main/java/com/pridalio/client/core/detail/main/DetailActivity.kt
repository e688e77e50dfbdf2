/*
 * Shows one content item's detail page. The page is driven by a DET0000 that arrives as the
 * "Value" intent extra. postData sends that item and the account credentials to the detail
 * endpoint, then routes on the response "ret" code. Successful codes render HTML into a WebView at
 * the top of a continuous nested scroll layout, with a recommendation grid below it; the
 * session-end codes log the user out. The parsed DET0100 is kept in mDetail, which the star,
 * unstar and share actions read later. The WebView's JS bridge opens an image gallery, and
 * download requests ask for storage permission before building a link and queueing the file.
 */
package com.pridalio.client.core.detail.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.lanvarix.down.library.DownloadManager
import com.lanvarix.helper.library.getInflater
import com.lanvarix.helper.library.startActivity
import com.lanvarix.helper.library.ToastUtils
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
import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.pridalio.base.activity.BaseActivity
import com.pridalio.base.activity.RootActivity
import com.pridalio.base.model.UserModel
import com.pridalio.client.R
import com.pridalio.client.bean.DET.DET0000
import com.pridalio.client.bean.DET.DET0100
import com.pridalio.client.bean.DET.DET0200
import com.pridalio.client.bean.DET.DET0201
import com.pridalio.client.bean.DET.DET0202
import com.pridalio.client.bean.IMG.IMG0100
import com.pridalio.client.bean.SHD.ShareData
import com.pridalio.client.core.detail.adpt.DetailAdapter
import com.pridalio.client.core.detail.cube.LinkCube
import com.pridalio.client.core.detail.cube.ShareDrawer
import com.pridalio.client.core.detail.help.HtmlHelper
import com.pridalio.client.core.detail.link.LinkResult
import com.pridalio.client.data.table.BrowseTable
import com.pridalio.client.databinding.ActivityDetailBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.help.DownBuilder
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.rout.main.RouterProxy
import com.pridalio.client.user.main.LoginActivity
import com.pridalio.client.view.FileDownView
import okhttp3.Headers

class DetailActivity : BaseActivity<ActivityDetailBinding>(), View.OnClickListener, FileDownView.ActionListener {

    /**
     * Bottom half of the nested scroll area; it holds the recommendation grid once bindBottom
     * finds items.
     */
    private lateinit var mRecyclerView: QMUIContinuousNestedBottomRecyclerView
    private lateinit var mTopContainer: QMUIContinuousNestedTopDelegateLayout
    /**
     * Stays null until the first successful bindWebCtx. The star and unstar clicks do nothing
     * while it is null, and share falls back to empty title and text.
     */
    private var mDetail: DET0100? = null
    lateinit var mWebView: QMUIContinuousNestedTopWebView
    lateinit var mAdapter: DetailAdapter
    /**
     * Read from the intent in initData. If it is absent, postData sends the literal string "null"
     * for typeid and id, because toString on a null receiver gives "null".
     */
    private var mValue: DET0000? = null
    /**
     * Inflated once in initView and reused. bindFooter attaches it, and onUserLoginSuccess empties
     * its children.
     */
    private lateinit var mFooterView: ConstraintLayout
    /**
     * Created lazily, so the view model is only fetched when initVita first needs it.
     */
    private val mUserModel: UserModel by lazy { vita.with(VitaOwner.Multiple(this)).getViewModel<UserModel>() }
    private lateinit var manager: DownloadManager

    override fun initContentView(): Int {
        return R.layout.activity_detail
    }

    override fun setBarColor(): Int {
        return R.color.CFFFFFF
    }

    /**
     * Order matters. initData must set mValue, the adapter and the download manager, and initView
     * must build every view the response callbacks touch, before postData starts the request.
     */
    override fun init() {
        initBind()
        initBars()
        initVita()
        initData()
        initView()
        postData()
    }

    /**
     * Starring and unstarring need a logged-in account; otherwise the login screen opens instead
     * of sending a request.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.detail_top_back -> ActivityCloser.finish(this)
            R.id.detail_top_star -> {
                if (AccountHelper.isLogin()) {
                    onAppendStarClick()
                } else {
                    ActivityStarter.startLoginActivity(this)
                }
            }
            R.id.detail_top_done -> {
                if (AccountHelper.isLogin()) {
                    onRemoveStarClick()
                } else {
                    ActivityStarter.startLoginActivity(this)
                }
            }
            R.id.detail_top_hunt -> ActivityStarter.startSearchFactorActivity(this, "")
            // Builds share data from the loaded detail, so sharing before the response arrives
            // shares empty strings.
            R.id.detail_top_share -> {
                val data = ShareData()
                data.title = mDetail?.title ?: ""
                data.text = mDetail?.description ?: ""
                ShareDrawer.instance(data).show(supportFragmentManager)
            }
        }
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    /**
     * The observer is registered only when the user is logged out at creation, so a later status
     * of 1 can reload the page.
     */
    private fun initVita() {
        // 状态 1 表示登录成功
        if (!AccountHelper.isLogin()) mUserModel.observeStatus(this) {
            if (it == 1) {
                onUserLoginSuccess()
            }
        }
    }

    /**
     * The top area is a delegate layout that wraps the WebView, and the bottom area is a
     * RecyclerView. Each gets its own full-size CoordinatorLayout params carrying the matching
     * nested top or bottom behavior.
     */
    private fun initView() {
        mTopContainer = QMUIContinuousNestedTopDelegateLayout(this)

        val inflater = getInflater(this)
        mFooterView = inflater.inflate(
            R.layout.detail_footer,
            null
        ) as ConstraintLayout
        val textView = mFooterView.findViewById<AppCompatTextView>(R.id.detail_footer)
        textView.setOnClickListener { ActivityStarter.startInvestActivity(this) }
        mWebView = QMUIContinuousNestedTopWebView(this)
        mWebView.setHorizontalScrollBarEnabled(false)
        mWebView.setVerticalScrollBarEnabled(false)
        val settings: WebSettings = mWebView.getSettings()
        settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        settings.setSupportZoom(false)
        settings.setJavaScriptEnabled(true)
        settings.setBuiltInZoomControls(false)
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
        // instead of blocking all mixed content.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        // initWebView passes mWebView to the bridge handler's constructor, so the WebView must
        // already be assigned when this runs.
        mWebView.webViewClient = this.initWebView()
        mTopContainer.setDelegateView(mWebView)
        // The same lp variable is reassigned below for the bottom area, so each area keeps its own
        // params object.
        var lp = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.MATCH_PARENT
        )
        lp.setBehavior(QMUIContinuousNestedTopAreaBehavior(this))
        binding.detailMonitor.setTopAreaView(mTopContainer, lp)

        mRecyclerView = QMUIContinuousNestedBottomRecyclerView(this)
        lp = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.MATCH_PARENT
        )
        lp.setBehavior(QMUIContinuousNestedBottomAreaBehavior())
        binding.detailMonitor.setBottomAreaView(mRecyclerView, lp)
        // Three columns; the header and item layout widths come from DetailAdapter.
        mRecyclerView.setLayoutManager(GridLayoutManager(this, 3))
    }

    private fun initData() {
        mValue = intent.getParcelableExtra("Value")
        mAdapter = DetailAdapter()
        manager = DownloadManager.getInstance(this)
        manager.setAccessFilePath(true)
    }

    /**
     * LinkedHashMap keeps the form fields in insertion order. The credentials come from
     * AccountHelper on every call, so a retry after login sends the new session.
     */
    private fun postData() {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["username"] = AccountHelper.getUsername()
        params["userid"] = AccountHelper.getUserid()
        params["token"] = AccountHelper.getToken()
        params["typeid"] = mValue?.typeID.toString()
        params["id"] = mValue?.ID.toString()
        Client.post(API.detailUrl, params, object : TextHandler() {
            // E00 renders web content and the bottom area only. E01 and E08 also attach the
            // footer. E04 and E05 clear the account and open LoginActivity.
            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                // Parse failures, including a missing "data" object, keep the loading child and
                // show the failure toast.
                try {
                    Logger.e(response)
                    val json = JSON.parseObject(response)
                    val ret = json.getString("ret")
                    val msg = json.getString("msg")
                    // Every matched branch returns, so the msg toast below only appears for
                    // unlisted codes, including a null ret.
                    when (ret) {
                        "E00" -> {
                            val detail =
                                JSON.parseObject(json.getJSONObject("data").toJSONString(), DET0100::class.java)
                            bindAuthView(detail)
                            return
                        }

                        "E01" -> {
                            val detail =
                                JSON.parseObject(json.getJSONObject("data").toJSONString(), DET0100::class.java)
                            bindUserView(detail)
                            return
                        }

                        "E04" -> {
                            AccountHelper.kickAccount()
                            startActivity(LoginActivity::class.java, true)
                            return
                        }

                        "E05" -> {
                            AccountHelper.kickAccount()
                            startActivity(LoginActivity::class.java, true)
                            return
                        }

                        "E08" -> {
                            val detail =
                                JSON.parseObject(json.getJSONObject("data").toJSONString(), DET0100::class.java)
                            bindUserView(detail)
                            return
                        }
                    }
                    Toast.makeText(this@DetailActivity, msg, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.failure(this@DetailActivity, "加载失败！")
                }
            }

            override fun onFailure(e: Exception) {
                e.printStackTrace()
                ToastUtils.failure(this@DetailActivity, "加载失败！")
            }
        })
    }

    /**
     * Unlike bindUserView, this attaches no footer.
     */
    private fun bindAuthView(e00: DET0100) {
        // 绑定 Web 内容
        bindWebCtx(e00)
        // 绑定 Bottom
        bindBottom(e00)
    }

    private fun bindUserView(e01: DET0100) {
        // 绑定 Web 内容
        bindWebCtx(e01)
        // 绑定 Footer
        bindFooter(e01)
        // 绑定 Bottom
        bindBottom(e01)
    }

    /**
     * The removal detaches the shared footer from any earlier attach, so a repeated response can
     * hand the same instance to setFooterView again. An Android view may have only one parent.
     */
    private fun bindFooter(det0100: DET0100) {
        mTopContainer.removeView(mFooterView)
        mTopContainer.setFooterView(mFooterView)
    }

    /**
     * The action bar is bound first. Recommendations are parsed from recomjson, and a DET0201
     * header is placed first only when parsing yields a list. For example, three DET0202 items
     * become a four-element list with the header at index 0.
     */
    private fun bindBottom(det0100: DET0100) {
        try {
            binding.detailAction.bind(det0100, this)
            val arr: MutableList<DET0200> = ArrayList()
            val items = JSON.parseArray(det0100.recomjson, DET0202::class.java)
            if (items != null) {
                arr.add(DET0201())
                arr.addAll(items)
                mAdapter.setData(arr)
                mRecyclerView.adapter = mAdapter
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even if binding or parsing throws, so the animator always leaves the loading
            // child once a response is bound.
            binding.detailAnimator.displayedChild = 1
        }
    }

    /**
     * Stores the detail for later star and share actions and records a browse entry when
     * BrowseTable has an instance. Relative URLs in the generated HTML resolve against the base
     * URL given here.
     */
    private fun bindWebCtx(det0100: DET0100) {
        mDetail = det0100
        BrowseTable.instance?.insert(det0100.toDBS0100(mValue?.typeID ?: ""))
        mWebView.isFocusable = false
        mWebView.loadDataWithBaseURL(
            "https://www.detail.example", HtmlHelper.build(det0100), "text/html", "utf-8", ""
        )
    }

    /**
     * Called from the JS bridge with a list whose last element is the tapped image's URL. With
     * exactly two entries, only the first is shown. With more, every entry except the last forms
     * the gallery. For example, [a, b, c, b] shows a, b, c starting at index 1.
     */
    fun onImageView(images: MutableList<String>) {
        Logger.e(images.toString())
        if (images.size > 1) {
            if (images.size == 2) {
                val imgs: MutableList<IMG0100> = ArrayList()
                imgs.add(IMG0100(null, images[0]))
                ImageViewer<IMG0100>().setImages(imgs).setPosition(0).view(this)
            } else {
                var selectItem = 0
                val url = images[images.size - 1]
                val imgs: MutableList<IMG0100> = ArrayList()
                for (i in 0 until images.size - 1) {
                    // If the URL occurs more than once, the last match wins; if it never occurs,
                    // the gallery opens at 0.
                    if (url == images[i]) selectItem = i
                    imgs.add(IMG0100(null, images[i]))
                }
                ImageViewer<IMG0100>().setImages(imgs).setPosition(selectItem).view(this)
            }
        }
    }

    /**
     * Child 1 of detailTopAnim is shown while the request runs. ret "1" moves to child 0; any
     * other ret, a parse error or a network failure returns to child 2.
     */
    private fun onRemoveStarClick() {
        if (null != mDetail) {
            // 取消收藏
            binding.detailTopAnim.displayedChild = 1
            val params: MutableMap<String, String> = mutableMapOf()
            params["userid"] = AccountHelper.getUserid()
            params["typeid"] = mDetail?.typeID ?: ""
            params["catid"] = mDetail?.catID ?: ""
            params["contentid"] = mDetail?.id ?: ""
            Client.post(API.starRemoveUrl, params, object : TextHandler() {
                override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                    try {
                        Logger.e(response.toString())
                        // A null or malformed response throws inside this try and lands in the
                        // catch below.
                        val json: JSONObject = JSON.parseObject(response)
                        if ("1" == json.getString("ret")) {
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
     * Mirrors onRemoveStarClick in the other direction. ret "1" moves to child 2, and every
     * failure path returns to child 0. More descriptive fields are sent so the starred entry can
     * be listed.
     */
    private fun onAppendStarClick() {
        if (null != mDetail) {
            binding.detailTopAnim.displayedChild = 1
            // 添加收藏
            val params: MutableMap<String, String> = mutableMapOf()
            params["userid"] = AccountHelper.getUserid()
            params["typeid"] = mDetail?.typeID ?: ""
            params["catid"] = mDetail?.catID ?: ""
            params["catname"] = mDetail?.catName ?: ""
            params["contentid"] = mDetail?.id ?: ""
            params["title"] = mDetail?.title ?: ""
            params["description"] = mDetail?.description ?: ""
            Client.post(API.starAppendUrl, params, object : TextHandler() {
                override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                    try {
                        Logger.e(response.toString())
                        val json: JSONObject = JSON.parseObject(response)
                        if ("1" == json.getString("ret")) {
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
     * Only a VIP login reloads. The animator goes back to child 0 while the detail is fetched
     * again, and the footer's children are cleared. A non-VIP login leaves the page unchanged.
     */
    private fun onUserLoginSuccess() {
        Logger.e("onUserLoginSuccess")
        if (AccountHelper.isVip()) {
            binding.detailAnimator.displayedChild = 0
            // 重新获取数据
            postData()
            mFooterView.removeAllViews()
        }
    }

    /**
     * The bridge declares no named commands. Every message is treated as a JSON string array, and
     * only lists with at least two entries reach onImageView.
     */
    private fun initWebView(): QMUIWebViewClient {
        val webViewCallback = object : QMUIWebViewBridgeHandler(
            mWebView
        ) {
            override fun getSupportedCmdList(): List<String> {
                val list: MutableList<String> = ArrayList()
                return list
            }

            override fun handleMessage(
                message: String?,
                finisher: QMUIWebViewBridgeHandler.MessageFinishCallback?
            ) {
                // A message that is not a JSON array makes parseArray throw, and nothing here
                // catches it.
                val lists = JSON.parseArray(message, String::class.java)
                if (lists != null && lists.size > 1) onImageView(lists)
            }
        }
        return object : QMUIBridgeWebViewClient(false, false, webViewCallback) {
            // 处理应用内路由、电话和邮件链接
            override fun onShouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                val uri = Uri.parse(url)
                // Links with the in-app scheme go through RouterExec with RouterProxy and are
                // consumed.
                return if (uri != null && "zsbk" == uri.scheme) {
                    RouterExec.route(view?.context, uri, RouterProxy.instance, null)
                    true
                } else if (url.startsWith("tel:")) {
                    // tel: and mailto: links open an external app. If no app can handle them, the
                    // exception is logged and the link is still consumed, so the WebView never
                    // tries to load it.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                    true
                } else if (url.startsWith("mailto:")) {
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                    true
                } else {
                    // Returning false lets the WebView load every other URL itself.
                    false
                }
            }
        }
    }

    override fun onUserUnAuth() {
        ActivityStarter.startLoginActivity(this)
    }

    /**
     * Both permission callbacks call back into this method, so the permission is checked again
     * before execDownAction runs.
     */
    override fun onDownAction(data: DET0100?) {
        if (hasStoragePermission()) {
            execDownAction(data)
        } else {
            execPermission(data)
        }
    }

    /**
     * A null detail does nothing. LinkCube builds the download link in its own dialog. On success,
     * the file type is copied onto the result, or an empty string if absent, and DownBuilder turns
     * it into an item queued on the shared DownloadManager.
     */
    private fun execDownAction(data: DET0100?) {
        if (data != null) {
            LinkCube.instance(data, object : LinkCube.LinkListener {
                override fun onLinkBuildSuccess(result: LinkResult?) {
                    if (result != null) {
                        result.format = data.filetype ?: ""
                        val item = DownBuilder.build(this@DetailActivity, result)
                        manager.enqueue(item)
                    } else {
                        ToastUtils.failure(this@DetailActivity, "下载请求失败！")
                    }
                }

                override fun onLinkBuildFailure(error: String?) {
                    ToastUtils.failure(this@DetailActivity, error ?: "下载请求失败！")
                }
            }).show(supportFragmentManager)
        }
    }

    /**
     * On API 33 and above, a group of permissions is requested. It retries when no entry is false:
     * {A: true, B: false} stops, while {A: true} or a null result calls onDownAction again. Below
     * API 33, only an explicit true grant retries.
     */
    private fun execPermission(data: DET0100?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestGroupPermissions(getStorage33(), object : RootActivity.GroupPermissionsCallback {
                override fun onPermissionResult(result: MutableMap<String?, Boolean>?) {
                    // 没有被拒绝的权限时重新执行下载动作
                    val denied = result?.values?.any { !it }
                    if (true != denied) onDownAction(data)
                }
            })
        } else {
            requestSinglePermission(getStorage(), object : RootActivity.SinglePermissionCallback {
                override fun onPermissionResult(isGranted: Boolean?) {
                    if (true == isGranted) onDownAction(data)
                }
            })
        }
    }
}
