/*
 * Shows a paged list of entries for one category passed in through the intent, and lets the user
 * follow or unfollow that category. init sets up click handling, bar style, state, views and then
 * the first fetch. Each page request posts the user, type, category and page number, maps every
 * returned row to one of two item kinds by whether it has a thumbnail, and hands the result to
 * onProcessSuccess. Follow and unfollow post to the server, show child 1 of listTopAnim while
 * pending, and on a "1" reply update the local FollowTable and signal areaModel.
 */
package com.pridalio.client.sort.main

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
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
import com.pridalio.client.databinding.ActivitySecondListBinding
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

class SecondListActivity : BaseActivity<ActivitySecondListBinding>(), View.OnClickListener {

    override fun initContentView(): Int {
        return R.layout.activity_second_list
    }

    override fun setBarColor(): Int {
        return R.color.CFFFFFF
    }

    /**
     * Order matters: initView reads mValue and mExist, so initData must run before it, and
     * initPost needs the adapter and layout manager that the earlier steps set up.
     */
    override fun init() {
        initBind();
        initBars();
        initData();
        initView();
        initPost();
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    /**
     * Taken from the "Value" extra; initView dereferences it with !!, so a launch without that
     * extra throws there.
     */
    private var mValue: SOT0999? = null

    private var mBeans: MutableList<LST0000>? = null

    private var mAdapter: ListAdapter? = null

    /**
     * Read once at startup to pick the first follow state; later follow changes update listTopAnim
     * directly and leave this field as it was.
     */
    private var mExist: Boolean = false

    private fun initData() {
        mBeans = ArrayList()
        mValue = intent.getParcelableExtra<SOT0999>("Value")
        mAdapter = ListAdapter(mValue)
        mExist = exist()
    }

    private fun initView() {
        binding.listTopName.text = mValue!!.catName
        binding.listTopNum.text = String.format("%s条记录", mValue!!.num)
        // Child 2 is shown when already followed and child 0 when not; child 1 is the pending
        // state used during follow and unfollow requests.
        binding.listTopAnim.displayedChild = if (mExist) 2 else 0
        binding.listMonitor.layoutManager = LinearLayoutManager(this)
        // Each load-more event requests mCurrent as it stands then; since mCurrent only advances
        // after a full page, a failed or short load asks for the same page again.
        binding.listMonitor.onLoadMore { process(mCurrent) }
        binding.listMonitor.addItemDecoration(
            HorizontalDivider(
                this,
                R.color.CE0E0E0,
                10f,
                10f,
                false
            )
        )
    }

    private fun initPost() {
        process(mCurrent)
    }

    /**
     * Next page to request, starting at 1; only onProcessSuccess advances it, and only after a
     * page of 10 or more rows.
     */
    private var mCurrent = 1

    private fun process(page: Int) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["username"] = AccountHelper.getUsername()
        params["typeid"] = mValue?.typeID.toString()
        params["catid"] = mValue?.catID.toString()
        params["page"] = page.toString()
        Client.post(API.getSecondListUrl(), params, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                try {
                    Logger.e(response)
                    // A parse failure throws into the catch below and is reported as a load
                    // failure.
                    val rows = JSON.parseArray(response, LST9999::class.java)
                    val beans: MutableList<LST0000> = ArrayList()
                    // fromIterable runs synchronously here, so onComplete has delivered the list
                    // before subscribe returns; a null rows value makes fromIterable throw, which
                    // also lands in the catch. Rows with an empty thumb become the first item
                    // kind, all others the second.
                    Observable.fromIterable(rows)
                        .map { t -> if (TextUtils.isEmpty(t.thumb)) t.toLST0100() else t.toLST0200() }
                        .subscribe(object : Observer<LST0000> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onNext(t: LST0000) {
                                beans.add(t)
                            }

                            // Under the Rx contract onComplete does not follow an error, so in
                            // that case neither onProcessSuccess nor onProcessFailure runs.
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

    /**
     * Page 1 fills the adapter; later pages go through listMonitor.setSuccess. Example: page 1
     * with 7 rows adds them, attaches the adapter, closes paging and keeps mCurrent at 1; page 1
     * with 10 rows leaves paging open and sets mCurrent to 2; a page 2 with 3 rows is appended and
     * paging closes. An empty page 1 changes nothing, so listAnimator keeps its current child.
     */
    private fun onProcessSuccess(beans: List<LST0000>) {
        when {
            mCurrent == 1 -> {
                if (beans.isNotEmpty()) {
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
                        binding.listAnimator.displayedChild = 1
                    }
                }
            }
            // An empty later page just closes paging, with no rows added.
            beans.isEmpty() -> binding.listMonitor.setClosure()
            beans.size < 10 -> {
                binding.listMonitor.setSuccess(beans)
                binding.listMonitor.setClosure()
            }
            else -> {
                binding.listMonitor.setSuccess(beans)
                mCurrent++
            }
        }
    }

    private fun onProcessFailure() {
        binding.listMonitor.setFailure()
    }

    /**
     * False when logged out or when no FollowTable instance exists; missing ids are looked up as
     * empty strings.
     */
    private fun exist(): Boolean {
        return if (AccountHelper.isLogin())
            FollowTable.getInstance()?.exist(mValue?.typeID ?: "", mValue?.catID ?: "") ?: false
        else
            false
    }

    /**
     * Both follow buttons send a logged-out user to login instead of posting.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.list_top_back -> ActivityCloser.finish(this)
            R.id.list_not_follow -> {
                if (AccountHelper.isLogin()) onAppendAttention() else ActivityStarter.startLoginActivity(
                    this
                )
            }
            R.id.list_has_follow -> {
                if (AccountHelper.isLogin()) onRemoveAttention() else ActivityStarter.startLoginActivity(
                    this
                )
            }
        }
    }

    /**
     * Created on first use, which is the first successful follow or unfollow.
     */
    private val areaModel: AreaModel by lazy {
        vita.with(VitaOwner.Multiple(this@SecondListActivity)).getViewModel<AreaModel>()
    }

    /**
     * Shows the pending child, then on a "1" reply shows child 2, stores the category in
     * FollowTable and calls setAction(0); any other reply, a parse error or a failed request
     * returns to child 0.
     */
    private fun onAppendAttention() {
        binding.listTopAnim.displayedChild = 1
        val params: MutableMap<String, String> = mutableMapOf()
        params["userid"] = AccountHelper.getUserid()
        params["typeid"] = mValue?.typeID ?: ""
        params["typename"] = mValue?.typeName ?: ""
        params["catid"] = mValue?.catID ?: ""
        params["catname"] = mValue?.catName ?: ""
        Client.post(
            API.getAppendAttentionUrl(AccountHelper.getUserid()),
            params,
            object : TextHandler() {
                override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                    try {
                        Logger.e(response)
                        val json = JSON.parseObject(response)
                        // Only the exact string "1" counts as success; a missing "ret" yields null
                        // and falls to the else branch.
                        if ("1" == json.getString("ret")) {
                            binding.listTopAnim.displayedChild = 2
                            val table = FollowTable.getInstance()
                            table?.insert(mValue?.toDBS0300())
                            areaModel.setAction(0)
                        } else {
                            binding.listTopAnim.displayedChild = 0
                        }
                    } catch (e: Exception) {
                        Logger.e(e.toString())
                        binding.listTopAnim.displayedChild = 0
                    }
                }

                override fun onFailure(e: Exception) {
                    Logger.e(e.toString())
                    binding.listTopAnim.displayedChild = 0
                }

            })
    }

    /**
     * Mirrors onAppendAttention: a "1" reply shows child 0, deletes the row for this type and
     * category and calls setAction(1); every other outcome restores child 2, the followed state.
     */
    private fun onRemoveAttention() {
        binding.listTopAnim.displayedChild = 1
        val params: MutableMap<String, String> = mutableMapOf()
        params["userid"] = AccountHelper.getUserid()
        params["typeid"] = mValue?.typeID ?: ""
        params["catid"] = mValue?.catID ?: ""
        Client.post(
            API.getRemoveAttentionUrl(AccountHelper.getUserid()),
            params,
            object : TextHandler() {
                override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                    try {
                        Logger.e(response)
                        val json = JSON.parseObject(response)
                        if ("1" == json.getString("ret")) {
                            binding.listTopAnim.displayedChild = 0
                            val table = FollowTable.getInstance()
                            table?.delete(mValue?.typeID, mValue?.catID)
                            areaModel.setAction(1)
                        } else {
                            binding.listTopAnim.displayedChild = 2
                        }
                    } catch (e: Exception) {
                        Logger.e(e.toString())
                        binding.listTopAnim.displayedChild = 2
                    }
                }

                override fun onFailure(e: Exception) {
                    Logger.e(e.toString())
                    binding.listTopAnim.displayedChild = 2
                }

            })
    }

}
