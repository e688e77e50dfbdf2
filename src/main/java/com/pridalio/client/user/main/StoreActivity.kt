/*
 * Shows a paged list fetched from the store list endpoint in a load-more list view, with a view
 * animator switching between states. init wires the back button, bars, list view and adapter, then
 * requests page 1; each later page is requested by the list's load-more callback. process sends
 * the request and hands the parsed list to bindView. bindView uses the page number and row count
 * to decide whether to attach the adapter, append rows, advance mCurrent or close further loading.
 * Request and parse failures both show animator child 2.
 */
package com.pridalio.client.user.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.orhanobut.logger.Logger
import com.lanvarix.divider.library.HorizontalDivider
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.monitor.library.exts.onLoadMore
import com.lanvarix.tinker.library.Tinker
import com.pridalio.base.activity.BaseActivity
import com.pridalio.client.R
import com.pridalio.client.bean.STO.STO0100
import com.pridalio.client.databinding.ActivityStoreBinding
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.user.adpt.StoreAdapter
import okhttp3.Headers

class StoreActivity : BaseActivity<ActivityStoreBinding>(), View.OnClickListener {

    private var mBeans: List<STO0100>? = null
    /**
     * Next page to request, counted from 1; only bindView advances it, and only after a page has
     * arrived.
     */
    private var mCurrent = 1
    /**
     * Page size: a page with fewer rows than this is taken as the last one.
     */
    private val mRows = 10

    private var mAdapter: StoreAdapter? = null

    override fun initContentView(): Int {
        return R.layout.activity_store
    }

    override fun setBarColor(): Int {
        return R.color.CFFFFFF
    }

    /**
     * The order matters: initData must create the adapter before the response to syncData's
     * request reaches bindView, and the load-more hook set in initView reads mCurrent when it
     * fires, not when it is registered.
     */
    override fun init() {
        initBind()
        initBars()
        initView()
        initData()
        syncData()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    private fun initView() {
        binding.storeMonitor.layoutManager = LinearLayoutManager(this)
        binding.storeMonitor.onLoadMore { process(mCurrent) }
        binding.storeMonitor.addItemDecoration(HorizontalDivider(this, R.color.CE0E0E0, 10f, 10f, false))
    }

    private fun initData() {
        mBeans = ArrayList()
        mAdapter = StoreAdapter()
    }

    private fun syncData() {
        process(mCurrent)
    }

    /**
     * The request is asynchronous; the page argument only goes into the log and the URL, while
     * bindView works from mCurrent.
     */
    private fun process(page: Int) {
        Logger.e("加载：$page")
        Client.get(API.getStoreListUrl(page), object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                try {
                    Logger.e(response.toString())
                    // A malformed body throws here and falls into the catch, which shows child 2
                    // just as a network failure does.
                    val content = JSON.parseArray(response, STO0100::class.java)
                    bindView(content)
                } catch (ignore: Exception) {
                    binding.storeAnimator.setDisplayedChild(2)
                }
            }

            override fun onFailure(e: Exception?) {
                Logger.e(e.toString())
                binding.storeAnimator.setDisplayedChild(2)
            }
        })
    }

    /**
     * Example with 25 rows in all: page 1 returns 10 rows, so the adapter is attached and mCurrent
     * becomes 2; page 2 returns 10, which are appended, and mCurrent becomes 3; page 3 returns 5,
     * which are appended, loading is closed and mCurrent stays 3.
     */
    private fun bindView(value: List<STO0100>) {
        if (mCurrent == 1) {
            if (value.isEmpty()) {
                // An empty first page shows child 3 and attaches no adapter.
                binding.storeAnimator.setDisplayedChild(3)
            } else {
                if (value.size < mRows) {
                    mBeans = value
                    mAdapter?.setData(value)
                    binding.storeMonitor.setCompatAdapter(mAdapter)
                    // Fewer than mRows rows on the first page means there is nothing more to load,
                    // so loading is closed at once.
                    binding.storeMonitor.setClosure()
                    mCurrent++
                    binding.storeAnimator.setDisplayedChild(1)
                } else {
                    mBeans = value
                    mAdapter?.setData(value)
                    binding.storeMonitor.setCompatAdapter(mAdapter)
                    mCurrent++
                    binding.storeAnimator.setDisplayedChild(1)
                }
            }
        } else {
            // Later pages append through setSuccess and never switch the animator child.
            if (value.isEmpty()) {
                binding.storeMonitor.setClosure()
            } else {
                if (value.size < mRows) {
                    binding.storeMonitor.setSuccess(value)
                    binding.storeMonitor.setClosure()
                } else {
                    binding.storeMonitor.setSuccess(value)
                    mCurrent++
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.store_top_back -> ActivityCloser.finish(this)
        }
    }

}
