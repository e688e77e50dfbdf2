/*
 * Shows a paged list for one category passed in the intent under "Value", and lets a logged-in
 * user follow or unfollow that category. init calls its steps in a fixed order, and initData must
 * run before initView, because initView dereferences mValue and reads mExist. process posts a page
 * request and turns each LST9999 into one of two item kinds. It passes the result to
 * onProcessSuccess, which fills the adapter on page 1, appends through the list view after that,
 * and moves to the next page only after a full page of 10. Follow and unfollow share the
 * listTopAnim header: child 1 while a request is pending, 2 for followed, 0 for not followed. A
 * confirmed change is written to FollowTable and announced through areaModel.setAction.
 */
package com.pridalio.client.sort.main

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.lanvarix.divider.library.HorizontalDivider
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.monitor.library.exts.onLoadMore
import com.lanvarix.tinker.library.Tinker
import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.pridalio.base.activity.BaseActivity
import com.pridalio.base.model.AreaModel
import com.pridalio.client.R
import com.pridalio.client.bean.LST.LST0000
import com.pridalio.client.bean.LST.LST9999
import com.pridalio.client.bean.SOT.SOT0999
import com.pridalio.client.data.table.FollowTable
import com.pridalio.client.databinding.ActivityThirdListBinding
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

class ThirdListActivity : BaseActivity<ActivityThirdListBinding>(), View.OnClickListener {

    /**
     * Category from the intent; if the extra is missing this stays null and the !! in initView
     * throws.
     */
    private var mValue: SOT0999? = null
    /**
     * Collects items only for page 1; later pages go straight to the list view through setSuccess.
     */
    private var mBeans: MutableList<LST0000>? = null
    private var mAdapter: ListAdapter? = null
    /**
     * Whether a follow record for this category was found locally at start-up; it picks the first
     * state of the header toggle.
     */
    private var mExist: Boolean = false
    /**
     * Built on first use, which happens only after a follow or unfollow request succeeds.
     */
    private val areaModel: AreaModel by lazy {
        val builder = vita.with(VitaOwner.Multiple(this))
        when (val owner = builder.owner) {
            is VitaOwner.Single -> vita.createSingleProvider(owner.lifecycleOwner, null)[AreaModel::class.java]
            is VitaOwner.Multiple -> vita.createMultipleProvider(AreaModel::class.java, owner.lifecycleOwner, null)[AreaModel::class.java]
            is VitaOwner.None -> vita.createGlobalProvider(null)[AreaModel::class.java]
        }
    }
    /**
     * Next page to request, starting at 1; it advances only when a full page of 10 arrives, so a
     * short or failed page is never skipped.
     */
    private var mCurrent: Int = 1

    override fun initContentView(): Int {
        return R.layout.activity_third_list
    }

    override fun setBarColor(): Int {
        return R.color.CFFFFFF
    }

    override fun init() {
        initBind()
        initBars()
        initData()
        initView()
        initPost()
    }

    private fun initBind() {
        binding.setOnClickListener(this@ThirdListActivity)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    private fun initData() {
        mBeans = ArrayList()
        mValue = intent.getParcelableExtra("Value")
        mAdapter = ListAdapter(mValue)
        mExist = exist()
    }

    private fun initView() {
        binding.listTopName.text = mValue!!.catName
        binding.listTopNum.text = String.format("%s条记录", mValue!!.num)
        // Child 2 is the followed state and child 0 the not-followed state; child 1 is kept for a
        // pending request.
        binding.listTopAnim.displayedChild = if (mExist) 2 else 0
        binding.listMonitor.layoutManager = LinearLayoutManager(this)
        // The callback reads mCurrent when it fires, so it asks for the page after the last full
        // one.
        binding.listMonitor.onLoadMore { process(this@ThirdListActivity.mCurrent) }
        binding.listMonitor.addItemDecoration(HorizontalDivider(this, R.color.CE0E0E0, 10.0F, 10.0F, false))
    }

    private fun initPost() {
        process(mCurrent)
    }

    private fun process(page: Int) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["username"] = AccountHelper.username
        // A null mValue turns into the text "null" here, while the follow requests send "" for
        // missing ids.
        map["typeid"] = mValue?.typeID.toString()
        map["subcatid"] = mValue?.catID.toString()
        map["page"] = page.toString()
        Client.post(API.getThirdListUrl(), map, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                try {
                    Logger.e(response)
                    // Malformed JSON throws here and reaches the catch below, which marks the list
                    // as failed.
                    val temp: List<LST9999> = JSON.parseArray(response, LST9999::class.java)
                    val beans: MutableList<LST0000> = mutableListOf()
                    // With no scheduler, fromIterable emits synchronously, so beans is complete
                    // before onComplete hands it on. An exception inside map goes to onError,
                    // which only logs and does not call onProcessFailure.
                    Observable.fromIterable(temp)
                        .map {
                            // An item with an empty thumb becomes LST0100; any other becomes
                            // LST0200.
                            if (TextUtils.isEmpty(it.thumb)) it.toLST0100() else it.toLST0200()
                        }
                        .subscribe(object : Observer<LST0000> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(bean: LST0000) {
                                beans.add(bean)
                            }

                            override fun onError(e: Throwable) {
                                Logger.e(e.message.toString())
                            }

                            override fun onComplete() {
                                onProcessSuccess(beans)
                            }
                        })
                } catch (e: Exception) {
                    Logger.e(e.message.toString())
                    onProcessFailure()
                }

            }

            override fun onFailure(e: Exception) {
                Logger.e(e.message.toString())
                onProcessFailure()
            }
        })
    }

    private fun onProcessFailure() {
        binding.listMonitor.setFailure()
    }

    // A page with fewer than 10 items is taken as the last one.
    fun onProcessSuccess(beans: List<LST0000>) {
        // Example: page 1 with 10 items sets the adapter and moves mCurrent to 2. If page 2 then
        // returns 4 items, they are appended and loading is closed, and mCurrent stays 2. An empty
        // page 1 changes nothing, and listAnimator is not switched to child 1.
        if (mCurrent == 1) {
            if (beans.isNotEmpty()) {
                if (beans.size < 10) {
                    mBeans!!.addAll(beans)
                    mAdapter!!.setData(mBeans)
                    binding.listMonitor.setCompatAdapter(mAdapter!!)
                    binding.listMonitor.setClosure()
                    binding.listAnimator.displayedChild = 1
                } else {
                    mBeans!!.addAll(beans)
                    mAdapter!!.setData(mBeans)
                    binding.listMonitor.setCompatAdapter(mAdapter!!)
                    mCurrent++
                    binding.listAnimator.displayedChild = 1
                }
            }
        } else {
            // On later pages an empty result only ends loading and adds nothing.
            if (beans.isEmpty()) {
                binding.listMonitor.setClosure()
            } else {
                if (beans.size < 10) {
                    binding.listMonitor.setSuccess(beans)
                    binding.listMonitor.setClosure()
                } else {
                    binding.listMonitor.setSuccess(beans)
                    mCurrent++
                }
            }
        }
    }

    /**
     * Returns false when the user is not logged in or FollowTable has no instance; missing ids are
     * looked up as "".
     */
    private fun exist(): Boolean {
        return if (AccountHelper.isLogin) FollowTable.getInstance()?.exist(mValue?.typeID ?: "", mValue?.catID
                ?: "") ?: false
        else false
    }

    /**
     * Both follow buttons send a logged-out user to login without touching the header state.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.list_top_back -> {
                ActivityCloser.finish(this@ThirdListActivity)
            }
            R.id.list_not_follow -> {
                if (AccountHelper.isLogin) onAppendAttention() else ActivityStarter.startLoginActivity(this@ThirdListActivity)
            }
            R.id.list_has_follow -> {
                if (AccountHelper.isLogin) onRemoveAttention() else ActivityStarter.startLoginActivity(this@ThirdListActivity)
            }
            else -> {
            }
        }
    }

    /**
     * Shows the pending state first. A ret of "1" switches to followed, stores the record and
     * calls setAction(0). Any other ret, a parse error or a network failure goes back to not
     * followed.
     */
    private fun onAppendAttention() {
        binding.listTopAnim.displayedChild = 1
        val map: MutableMap<String, String> = mutableMapOf()
        map["userid"] = AccountHelper.userid
        map["typeid"] = mValue?.typeID ?: ""
        map["typename"] = mValue?.typeName ?: ""
        map["catid"] = mValue?.catID ?: ""
        map["catname"] = mValue?.catName ?: ""
        Client.post(API.getAppendAttentionUrl(AccountHelper.userid), map, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                try {
                    Logger.e(response.toString())
                    // Only a ret field equal to "1" counts as success; a missing field gives a
                    // null that fails the comparison.
                    val obj: JSONObject = JSON.parseObject(response)
                    if ("1" == obj.getString("ret")) {
                        binding.listTopAnim.displayedChild = 2
                        FollowTable.getInstance()?.insert(mValue?.toDBS0300())
                        areaModel.setAction(0)
                    } else {
                        binding.listTopAnim.displayedChild = 0
                    }
                } catch (e: Exception) {
                    Logger.e(e.toString())
                    binding.listTopAnim.displayedChild = 0
                }
            }

            override fun onFailure(e: Exception?) {
                Logger.e(e.toString())
                binding.listTopAnim.displayedChild = 0
            }
        })
    }

    /**
     * Mirrors onAppendAttention. Success shows not followed, deletes the local record and calls
     * setAction(1); every other outcome restores the followed state.
     */
    private fun onRemoveAttention() {
        binding.listTopAnim.displayedChild = 1
        val map: MutableMap<String, String> = mutableMapOf()
        map["userid"] = AccountHelper.userid
        map["typeid"] = mValue?.typeID ?: ""
        map["catid"] = mValue?.catID ?: ""
        Client.post(API.getRemoveAttentionUrl(AccountHelper.userid), map, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                try {
                    Logger.e(response.toString())
                    val obj: JSONObject = JSON.parseObject(response)
                    if ("1" == obj.getString("ret")) {
                        binding.listTopAnim.displayedChild = 0
                        // The local record is removed only after the server confirms, so exist()
                        // matches the server's last accepted change.
                        FollowTable.getInstance()?.delete(mValue?.typeID, mValue?.catID)
                        areaModel.setAction(1)
                    } else {
                        binding.listTopAnim.displayedChild = 2
                    }
                } catch (e: Exception) {
                    Logger.e(e.toString())
                    binding.listTopAnim.displayedChild = 2
                }
            }

            override fun onFailure(e: Exception?) {
                Logger.e(e.toString())
                binding.listTopAnim.displayedChild = 2
            }
        })
    }
}
