/*
 * Shows the user's download history as a paged list that loads more rows as the user scrolls.
 * mCurrent is the next page to request. It starts at 1 and advances only after a page arrives and
 * is bound. A page with fewer than mRows rows marks the end, and setClosure is called so loading
 * stops. A failed request calls setFailure and leaves mCurrent unchanged, so the next load-more
 * asks for the same page again.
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
import com.pridalio.client.bean.DRS.DRS0100
import com.pridalio.client.databinding.ActivityDownsBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.user.adpt.DownsAdapter

import okhttp3.Headers

class DownsActivity : BaseActivity<ActivityDownsBinding>(), View.OnClickListener {

    /**
     * mBeans holds only the first page. Later pages go straight to trackMonitor through
     * setSuccess.
     */
    private var mBeans: List<DRS0100>? = null
    private var mAdapter: DownsAdapter? = null
    /**
     * mRows is not sent to the server and serves only as the threshold for a full page. Receiving
     * 20 rows means more may follow, and 19 means the list is complete.
     */
    private val mRows = 20
    private var mCurrent = 1

    override fun initContentView(): Int {
        return R.layout.activity_downs
    }

    override fun setBarColor(): Int {
        return R.color.CFFFFFF
    }

    /**
     * initView runs before initData, which is harmless because the load-more callback and the
     * adapter are used only after a response arrives.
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
        val context = this
        binding.trackMonitor.layoutManager = LinearLayoutManager(context)
        // The lambda reads mCurrent when it fires, not when it is registered. After page 1 has
        // been bound, it therefore requests page 2.
        binding.trackMonitor.onLoadMore { process(mCurrent) }
        binding.trackMonitor.addItemDecoration(HorizontalDivider(context, R.color.CE0E0E0, 10f, 10f, false))
    }

    private fun initData() {
        mBeans = ArrayList()
        mAdapter = DownsAdapter()
    }

    private fun syncData() {
        process(mCurrent)
    }

    /**
     * Pages are fetched by POST with the user id and the page number as a string. The response
     * body is parsed as a bare JSON array.
     */
    private fun process(page: Int) {
        val map: MutableMap<String, String> = LinkedHashMap()
        map["userid"] = AccountHelper.userid
        map["page"] = "$page"
        Client.post(API.downRecordUrl, map, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String?) {
                try {
                    Logger.e(response ?: "")
                    val value = JSON.parseArray(response, DRS0100::class.java)
                    bindView(value)
                } catch (e: Exception) {
                    Logger.e(e.toString())
                    binding.trackMonitor.setFailure()
                }
            }

            override fun onFailure(e: Exception?) {
                Logger.e(e.toString())
                binding.trackMonitor.setFailure()
            }
        })
    }

    private fun bindView(value: List<DRS0100>) {
        // The first page is handled here. With 12 rows, the list is shown, closed and mCurrent
        // becomes 2. With 20 rows, it is shown, left open and mCurrent becomes 2. With none, an
        // empty adapter is attached and closed, and mCurrent stays 1.
        if (mCurrent == 1) {
            if (!value.isNullOrEmpty()) {
                if (value.size < mRows) {
                    mBeans = value
                    mAdapter?.setData(value)
                    binding.trackMonitor.setCompatAdapter(mAdapter)
                    binding.trackMonitor.setClosure()
                    mCurrent++
                } else {
                    mBeans = value
                    mAdapter?.setData(value)
                    binding.trackMonitor.setCompatAdapter(mAdapter)
                    mCurrent++
                }
            } else {
                mAdapter?.setData(value)
                binding.trackMonitor.setCompatAdapter(mAdapter)
                binding.trackMonitor.setClosure()
            }
        } else {
            // This branch handles later pages. For example, if page 3 returns 7 rows, they go to
            // setSuccess, the list is closed and mCurrent stays 3. A full page of 20 rows advances
            // mCurrent to 4.
            when {
                value.isEmpty() -> {
                    binding.trackMonitor.setClosure()
                }

                value.size < mRows -> {
                    binding.trackMonitor.setSuccess(value)
                    binding.trackMonitor.setClosure()
                }

                else -> {
                    binding.trackMonitor.setSuccess(value)
                    mCurrent++
                }
            }
        }
    }

    /**
     * The back button closes the screen through ActivityCloser instead of calling finish directly.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.track_top_back -> ActivityCloser.finish(this)
        }
    }

}
