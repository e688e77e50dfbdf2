/*
 * Shows followed items from the local FollowTable in a three-column grid and refreshes them from
 * the server. The server list is written to the table, and then action 2 is posted to AreaModel.
 * Area's observer turns that action into onUserFollowUpdate, and syncAttention rebuilds the
 * adapter from the table. So the network result never goes straight into the adapter.
 */
package com.pridalio.client.navi.turn.area.frgm

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.orhanobut.logger.Logger
import com.lanvarix.helper.library.NetWorkUtils
import com.lanvarix.helper.library.statusBarHeight
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.monitor.library.help.MonitorHelper
import com.pridalio.client.R
import com.pridalio.client.bean.ARE.ARE0000
import com.pridalio.client.bean.ARE.ARE0200
import com.pridalio.client.data.table.FollowTable
import com.pridalio.client.databinding.FragmentNavigationViewBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.navi.turn.area.adpt.AreaAdapter
import com.pridalio.client.navi.turn.area.base.Area
import okhttp3.Headers

/**
 * 订阅
 *
 */
class AreaFragment : Area<FragmentNavigationViewBinding>() {

    companion object {
        fun instance(): AreaFragment {
            return AreaFragment()
        }
    }

    lateinit var mAdapter: AreaAdapter
    lateinit var mData: MutableList<ARE0000>

    override fun initContentView(): Int {
        return R.layout.fragment_navigation_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * initData has to run before initView, because the decoration and bindView both use mAdapter.
     */
    override fun init() {
        initBars()
        initData()
        initView()
        bindView()
        initPost()
    }

    /**
     * After login the list is fetched with no spinner shown.
     */
    override fun onUserLoginSuccess() {
        process()
    }

    override fun onUserQuitsSuccess() {
    }

    private fun initBars() {
        // Falls back to match-width, wrap-height params when the bar has none.
        val layoutParams: ViewGroup.LayoutParams = binding.areaBar.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The bar acts as a status-bar-height spacer, with height 0 when the fragment has no
        // context.
        layoutParams.height = context?.statusBarHeight() ?: 0
        binding.areaBar.layoutParams = layoutParams
    }

    private fun initData() {
        mData = ArrayList()
        // An absent table instance gives an empty list.
        val categories: List<ARE0200>? = FollowTable.instance?.query()
        MonitorHelper.addMonitorBean(mData, categories ?: ArrayList())
        mAdapter = AreaAdapter()
        mAdapter.setData(mData)
    }

    private fun initView() {
        binding.areaSwipe.setOnRefreshListener(this)
        binding.areaSwipe.setSwipeStyle(0)
        // Three columns match the adapter's spans: 3 for a full row, 1 for a cell.
        binding.swipeTarget.setLayoutManager(GridLayoutManager(context, 3))
        binding.swipeTarget.addItemDecoration(mAdapter.AreaDecoration())
    }

    private fun bindView() {
        binding.swipeTarget.setCompatAdapter(mAdapter)
    }

    private fun initPost() {
        startRefresh()
    }

    override fun onRefresh() {
        // When offline, only the spinner is stopped and the cached table content stays on screen.
        if (NetWorkUtils.isConnected(context)) {
            process()
        } else {
            stopRefresh()
        }
    }

    private fun startRefresh() {
        // The refreshing flag is set after a one-second delay on the view's message queue.
        binding.areaSwipe.postDelayed({
            binding.areaSwipe.isRefreshing = true
        }, 1000)
    }

    private fun stopRefresh() {
        binding.areaSwipe.postDelayed({
            binding.areaSwipe.isRefreshing = false
        }, 500)
    }

    private fun process() {
        val url = API.getAttentionListUrl(AccountHelper.getUserid())
        Client.get(url, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                try {
                    Logger.e(response.toString())
                    // Parse or insert errors go to the catch, which still stops the spinner.
                    val array: MutableList<ARE0200> = JSON.parseArray(
                        response,
                        ARE0200::class.java
                    )
                    FollowTable.instance?.insert(array)
                    // Action 2 makes the observer in Area call onUserFollowUpdate, which reloads
                    // from the table just written.
                    mAreaModel.setAction(2)
                    stopRefresh()
                } catch (ex: Exception) {
                    Logger.e(ex.toString())
                    stopRefresh()
                }
            }

            override fun onFailure(exception: Exception?) {
                Logger.e(exception.toString())
                stopRefresh()
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun syncAttention() {
        // Refills the same list instance the adapter already holds, then redraws everything.
        mData.clear()
        val categories: List<ARE0200> = FollowTable.instance?.query() ?: ArrayList()
        MonitorHelper.addMonitorBean(mData, categories)
        mAdapter.data = mData
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Appends, updates and deletes all reload the full list from the table.
     */
    override fun onUserFollowAppend() {
        syncAttention()
    }

    override fun onUserFollowUpdate() {
        syncAttention()
    }

    override fun onUserFollowDelete() {
        syncAttention()
    }

}
