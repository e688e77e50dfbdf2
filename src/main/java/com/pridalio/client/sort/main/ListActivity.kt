/*
 * Shows one category's list, loaded page by page from a server, and lets a logged-in user follow
 * or unfollow that category. init sets up binding, bars, data, views and the first request, in
 * that order, so mValue, mAdapter and mBeans exist before process asks for page 1. Each response
 * is parsed into LST9999 items, mapped to LST0000 by whether thumb is empty, and handed to
 * onProcessSuccess, which fills the adapter on page 1 and appends through listMonitor later. A
 * follow tap switches listTopAnim to its in-progress child and posts to the server; on ret "1" it
 * updates FollowTable and areaModel, otherwise it restores the previous child.
 */
package com.pridalio.client.sort.main

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.orhanobut.logger.Logger
import com.lanvarix.divider.library.HorizontalDivider
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.tinker.library.Tinker
import com.pridalio.base.activity.BaseActivity
import com.pridalio.base.model.AreaModel
import com.pridalio.client.R
import com.pridalio.client.bean.LST.LST0000
import com.pridalio.client.bean.LST.LST9999
import com.pridalio.client.bean.SOT.SOT0200
import com.pridalio.client.data.table.FollowTable
import com.pridalio.client.databinding.ActivityListBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.sort.adpt.ListAdapter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.Headers

/**
 * Reads its category from the "Value" intent extra; onClick handles the clicks registered through
 * binding.setOnClickListener.
 */
class ListActivity : BaseActivity<ActivityListBinding>(), View.OnClickListener {

    /**
     * View model obtained from vita with a Multiple owner; it gets setAction(0) after a follow and
     * setAction(1) after an unfollow succeeds.
     */
    private val areaModel by lazy { vita.with(VitaOwner.Multiple(this)).getViewModel<AreaModel>() }
    /**
     * Next page to request, starting at 1; it is advanced only after a page of 10 or more items,
     * never after a short or empty one.
     */
    private var mCurrent: Int = 1
    /**
     * Follow state read once at startup; it only picks the first displayed child of listTopAnim.
     */
    private var mExist: Boolean = false
    private var mAdapter: ListAdapter? = null
    private var mValue: SOT0200? = null
    /**
     * Collects page-1 items for the adapter; later pages go through listMonitor.setSuccess and are
     * not added here.
     */
    private var mBeans: MutableList<LST0000>? = null

    override fun init() {
        initBind()
        initBars()
        // initData must run before initView, which dereferences mValue with !!.
        initData()
        initView()
        initPost()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    private fun initData() {
        mBeans = ArrayList()
        // The caller must put a SOT0200 under "Value", because initView uses mValue!!.
        mValue = intent.getParcelableExtra("Value")
        mAdapter = ListAdapter(mValue)
        // Checked only once; later follow changes are tracked only through listTopAnim's displayed
        // child.
        mExist = exist()
    }

    private fun initView() {
        binding.listTopName.text = mValue!!.catName
        // Formats num with %s before a fixed suffix, so a null num is shown as "null".
        binding.listTopNum.text = String.format("%s\u6761\u8bb0\u5f55", mValue!!.num)
        // 0: not followed, 1: request in progress, 2: followed
        binding.listTopAnim.displayedChild = if (mExist) 2 else 0

        binding.listMonitor.layoutManager = LinearLayoutManager(this)
        // Each load-more asks for mCurrent, so it repeats the same page until onProcessSuccess
        // moves it on.
        binding.listMonitor.setLoadMoreListener { process(mCurrent) }
        binding.listMonitor.addItemDecoration(HorizontalDivider(this, R.color.CE0E0E0, 10F, 10F, false))

    }

    private fun initPost() {
        process(mCurrent)
    }

    private fun process(page: Int) {
        // A null typeID or catID becomes an empty string in the URL. Example: typeID "3", catID
        // null and page 2 build the URL from "3", "" and 2.
        Client.get(API.getListUrl(mValue?.typeID ?: "", mValue?.catID ?: "", page), object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                try {
                    Logger.e(response)
                    // A parse or mapping exception goes to the catch and onProcessFailure, and the
                    // list is left unchanged.
                    val beans = JSON.parseArray(response, LST9999::class.java)
                    val list = ArrayList<LST0000>()
                    // Items with an empty thumb become LST0100 and the rest become LST0200. No
                    // scheduler is set, so this runs synchronously and list is complete when
                    // onComplete passes it on.
                    Observable.fromIterable(beans)
                            .map { if (TextUtils.isEmpty(it.thumb)) it.toLST0100() else it.toLST0200() }
                            .subscribe(object : Observer<LST0000> {
                                override fun onSubscribe(d: Disposable) {
                                }

                                override fun onNext(t: LST0000) {
                                    list.add(t)
                                }

                                override fun onError(e: Throwable) {}
                                override fun onComplete() {
                                    onProcessSuccess(list)
                                }
                            })
                } catch (e: Exception) {
                    onProcessFailure()
                }
            }

            override fun onFailure(e: Exception) {
                onProcessFailure()
            }
        })
    }

    /**
     * Example: a first page of 10 items sets the adapter and moves mCurrent to 2. A first page of
     * 4 items sets the adapter, calls setClosure and keeps mCurrent at 1. An empty first page
     * leaves listAnimator unchanged.
     */
    private fun onProcessSuccess(beans: List<LST0000>?) {
        if (mCurrent == 1) {
            if (beans != null && !beans.isEmpty()) {
                if (beans.size < 10) {
                    mBeans!!.addAll(beans)
                    mAdapter!!.setData(mBeans)
                    binding.listMonitor.setCompatAdapter(mAdapter)
                    binding.listMonitor.setClosure()
                    binding.listAnimator.displayedChild = 1
                } else {
                    mBeans!!.addAll(beans)
                    mAdapter!!.setData(mBeans)
                    binding.listMonitor.setCompatAdapter(mAdapter)
                    mCurrent++
                    binding.listAnimator.setDisplayedChild(1)
                }
            }
        } else {
            // Later pages: 10 or more items append and advance the page, fewer items append and
            // then close, and no items only close.
            if (beans != null && !beans.isEmpty()) {
                if (beans.size < 10) {
                    binding.listMonitor.setSuccess(beans)
                    binding.listMonitor.setClosure()
                } else {
                    binding.listMonitor.setSuccess(beans)
                    mCurrent++
                }
            } else {
                binding.listMonitor.setClosure()
            }
        }
    }

    private fun onProcessFailure() {
    }

    /**
     * Counts as followed only for a logged-in user with a FollowTable row matching this typeID and
     * catID.
     */
    private fun exist(): Boolean {
        return AccountHelper.isLogin() && FollowTable.getInstance().exist(mValue?.typeID, mValue?.catID)
    }

    /**
     * A null view or any other id falls through the when and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.list_top_back -> {
                ActivityCloser.finish(this)
            }
            R.id.list_not_follow -> {
                // A logged-out tap opens login instead of posting.
                if (AccountHelper.isLogin()) {
                    onAppendAttention()
                } else {
                    ActivityStarter.startLoginActivity(this)
                }
            }
            R.id.list_has_follow -> {
                if (AccountHelper.isLogin()) {
                    onRemoveAttention()
                } else {
                    ActivityStarter.startLoginActivity(this)
                }
            }
        }
    }

    private fun onAppendAttention() {
        // Shows the in-progress child first. The outcomes below set child 2 when ret is "1" and
        // child 0 for any other ret, a parse error or a network failure.
        binding.listTopAnim.setDisplayedChild(1)
        // LinkedHashMap keeps the fields in insertion order.
        val map = LinkedHashMap<String, String?>()
        map["userid"] = AccountHelper.getUserid()
        map["typeid"] = mValue?.typeID
        map["typename"] = mValue?.typeName
        map["catid"] = mValue?.catID
        map["catname"] = mValue?.catName
        Client.post(API.getAppendAttentionUrl(AccountHelper.getUserid()), map, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                try {
                    Logger.e(response.toString())
                    val result = JSON.parseObject(response)
                    // Only ret "1" counts as success; FollowTable and areaModel are changed only
                    // after the server agrees.
                    if ("1" == result.getString("ret")) {
                        binding.listTopAnim.setDisplayedChild(2)
                        FollowTable.getInstance().insert(mValue?.toDBS0300())
                        areaModel.setAction(0)
                    } else {
                        binding.listTopAnim.setDisplayedChild(0)
                    }
                } catch (e: Exception) {
                    Logger.e(e.toString())
                    binding.listTopAnim.setDisplayedChild(0)
                }
            }

            override fun onFailure(e: Exception?) {
                Logger.e(e.toString())
                binding.listTopAnim.setDisplayedChild(0)
            }
        })
    }

    private fun onRemoveAttention() {
        // Mirrors onAppendAttention in reverse: success shows child 0 and deletes the FollowTable
        // row, and every other outcome restores child 2.
        binding.listTopAnim.setDisplayedChild(1)
        val map = LinkedHashMap<String, String?>()
        // Unlike the follow request, this body carries no typename or catname.
        map["userid"] = AccountHelper.getUserid()
        map["typeid"] = mValue?.typeID
        map["catid"] = mValue?.catID
        Client.post(API.getRemoveAttentionUrl(AccountHelper.getUserid()), map, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                try {
                    Logger.e(response.toString())
                    val result = JSON.parseObject(response)
                    if ("1" == result.getString("ret")) {
                        binding.listTopAnim.setDisplayedChild(0)
                        FollowTable.getInstance().delete(mValue?.typeID, mValue?.catID)
                        areaModel.setAction(1)
                    } else {
                        binding.listTopAnim.setDisplayedChild(2)
                    }
                } catch (e: Exception) {
                    Logger.e(e.toString())
                    binding.listTopAnim.setDisplayedChild(2)
                }
            }

            override fun onFailure(e: Exception?) {
                Logger.e(e.toString())
                binding.listTopAnim.setDisplayedChild(2)
            }
        })
    }

    override fun initContentView(): Int {
        // Supplies activity_list as this activity's layout to BaseActivity.
        return R.layout.activity_list
    }

    override fun setBarColor(): Int {
        // Bar colour resource CFFFFFF, given to BaseActivity along with the light bar mode set in
        // initBars.
        return R.color.CFFFFFF
    }
}
