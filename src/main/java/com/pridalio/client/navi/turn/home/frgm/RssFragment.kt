/*
 * Shows a paged list of RSS items fetched over HTTP, with pull-to-refresh and load-more. Once the
 * view exists, the swipe layout, adapter, backing list and list view are set up, and then page 1
 * is requested. Each response is parsed from a JSON array into RSS0200 items and passed to
 * bindView, while mCurrent holds the next page number to ask for.
 */
package com.pridalio.client.navi.turn.home.frgm

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView

import com.alibaba.fastjson.JSON
import com.orhanobut.logger.Logger
import com.lanvarix.divider.library.HorizontalDivider
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.swipe.library.OnRefreshListener
import com.lanvarix.swipe.library.SwipeToLoadLayout
import com.lanvarix.tangram.library.interfaces.LoadMoreListener
import com.lanvarix.tangram.library.view.TangramView
import com.pridalio.base.fragment.BaseFragment
import com.pridalio.client.R
import com.pridalio.client.bean.RSS.RSS0000
import com.pridalio.client.bean.RSS.RSS0200
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.navi.turn.home.adpt.RssAdapter

import okhttp3.Headers

class RssFragment : BaseFragment(), OnRefreshListener {
    @BindView(R.id.swipeToLoadLayout)
    lateinit var mSwipe: SwipeToLoadLayout
    @BindView(R.id.swipe_target)
    lateinit var mTangram: TangramView
    private var mAdapter: RssAdapter? = null
    private var mBeans: MutableList<RSS0000>? = null
    /**
     * Starts at 1 and advances only after a non-empty page is bound, so a null, empty or failed
     * response makes the next load-more request the same page again.
     */
    private var mCurrent = 1
    override fun getRootViewID(): Int {
        return R.layout.frgm_home_rss
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onCancel() {}
    override fun onPrepare() {}
    override fun onReset() {}

    /**
     * initData must run before syncData because bindView uses mAdapter and mBeans with !!, so a
     * response that arrives while they are still null cannot bind.
     */
    private fun init() {
        iniSwipe()
        initData()
        initView()
        syncData()
    }

    private fun iniSwipe() {
        mSwipe.setSwipeStyle(0)
        mSwipe.setOnRefreshListener(this)
        // Load-more is turned off on the swipe layout because paging is driven by the TangramView
        // listener instead.
        mSwipe.setLoadMoreEnabled(false)
    }

    private fun initData() {
        mAdapter = RssAdapter()
        mBeans = ArrayList()
    }

    private fun initView() {
        val manager = LinearLayoutManager(context)
        mTangram.layoutManager = manager
        mTangram.setLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMore() {
                // After page 1 binds, mCurrent is 2, so reaching the end of the list fetches page
                // 2.
                getData(mCurrent)
            }
        })
        mTangram.addItemDecoration(HorizontalDivider(context, R.color.CE0E0E0, 10f, 10f, false))
    }

    // The first page installs the adapter; later pages are appended to the list view.
    private fun bindView(beans: List<RSS0200>?) {
        if (beans != null && beans.isNotEmpty()) {
            if (mCurrent == 1) {
                mBeans!!.addAll(beans)
                mAdapter!!.setData(mBeans)
                mTangram.setCompatAdapter(mAdapter!!)
                mCurrent++
            } else {
                // Only the new page goes to setSuccess, and mBeans keeps just the first page's
                // items.
                mTangram.setSuccess(beans)
                mCurrent++
            }
        }
    }

    private fun syncData() {
        getData(mCurrent)
    }

    private fun getData(page: Int) {
        val url: String = API.getRssUrl(page)
        Client.get(url, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                try {
                    Logger.e(response)
                    // A body that is not a JSON array throws here and is caught below, so nothing
                    // binds and mCurrent stays the same.
                    val beans = JSON.parseArray(response, RSS0200::class.java)
                    bindView(beans)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Network failures are dropped without any message to the user.
            override fun onFailure(e: Exception) {}
        })
    }

    // Pull-to-refresh only hides the indicator after a delay; it does not reload.
    override fun onRefresh() {
        mSwipe.postDelayed({ mSwipe.setRefreshing(false) }, 3000)
    }

    companion object {
        /**
         * All setup runs in onViewCreated, so the new instance needs no arguments.
         */
        fun instance(): RssFragment {
            return RssFragment()
        }
    }
}
