/*
 * Shows the followed list in a three-column grid under a status-bar-high spacer, with
 * pull-to-refresh. The grid is filled first from rows already stored in FollowTable. After the
 * view is created, init runs bars, data, view, binding and then a delayed refresh start, in that
 * order because initView and bindView use the mAdapter that initData builds. A refresh fetches the
 * current user's attention list, writes it into FollowTable and sets action 2 on AreaModel.
 * Separately, the follow update, append and delete callbacks rebuild the grid from the table, and
 * a login success fetches again.
 */
package com.pridalio.client.navi.frgm

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.lanvarix.vita.library.VitaOwner
import com.lanvarix.vita.library.vita
import com.orhanobut.logger.Logger
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.tangram.library.helper.TangramHelper
import com.lanvarix.utils.library.BarUtils
import com.lanvarix.utils.library.NetWorkUtils
import com.pridalio.base.model.AreaModel
import com.pridalio.client.R
import com.pridalio.client.bean.ARE.ARE0000
import com.pridalio.client.bean.ARE.ARE0200
import com.pridalio.client.data.table.FollowTable
import com.pridalio.client.databinding.FragmentNavigationViewBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.navi.turn.area.base.Area
import com.pridalio.client.navi.turn.area.adpt.AreaAdapter
import okhttp3.Headers

class AreaFragment : Area<FragmentNavigationViewBinding>() {

    /**
     * The one list handed to the adapter; syncAttention clears and refills this same instance, so
     * it must be created in initData before any follow callback runs.
     */
    lateinit var mData: MutableList<ARE0000>

    lateinit var mAdapter: AreaAdapter

    public override fun initContentView(): Int {
        return R.layout.fragment_navigation_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    public override fun init() {
        initBars()
        initData()
        initView()
        bindView()
        initPost()
    }

    private fun initBars() {
        // Reuses the bar's existing params when present, otherwise uses match-parent width and
        // wrap-content height, and only the height is then changed.
        val layoutParams = binding.areaBar.layoutParams ?: ViewGroup.LayoutParams(-1, -2)
        layoutParams.height = BarUtils.getStatusBarHeight(binding.areaBar.context)
        binding.areaBar.layoutParams = layoutParams
    }

    private fun initData() {
        mData = ArrayList()
        TangramHelper.addTangramBean(mData, FollowTable.getInstance().query())
        mAdapter = AreaAdapter()
        mAdapter.setData(mData)
    }

    private fun initView() {
        binding.areaSwipe.setOnRefreshListener(this)
        binding.areaSwipe.setSwipeStyle(0)
        binding.swipeTarget.layoutManager = GridLayoutManager(context, 3)
        binding.swipeTarget.addItemDecoration(mAdapter.AreaDecoration())
    }

    private fun bindView() {
        binding.swipeTarget.setCompatAdapter(mAdapter)
    }

    private fun initPost() {
        startRefresh()
    }

    override fun onRefresh() {
        // When offline, no request is made and the indicator is closed, so the grid keeps showing
        // the stored rows.
        if (NetWorkUtils.isConnected(context)) {
            process()
        } else {
            stopRefresh()
        }
    }

    private fun startRefresh() {
        binding.areaSwipe.postDelayed({ binding.areaSwipe.isRefreshing = true }, 1000)
    }

    private fun stopRefresh() {
        binding.areaSwipe.postDelayed({ binding.areaSwipe.isRefreshing = false }, 500)
    }

    private fun process() {
        /* 请求接口数据 */
        Client.get(API.getAttentionListUrl(AccountHelper.getUserid()), object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                try {
                    Logger.e(response.toString())

                    // A malformed response throws into the catch, which logs it and still closes
                    // the indicator, leaving FollowTable with its earlier rows.
                    val list = JSON.parseArray(response, ARE0200::class.java)
                    FollowTable.getInstance().insert(list)

                    // 通知关注列表更新
                    areaModel.setAction(2)

                    stopRefresh()
                } catch (e: Exception) {
                    Logger.e(e.toString())
                    stopRefresh()
                }

            }

            override fun onFailure(e: Exception?) {
                Logger.e(e.toString())
                stopRefresh()
            }

        })
    }

    /**
     * 更新关注数据及列表
     */
    private fun syncAttention() {
        // Refills the same list object from FollowTable, then notifies the adapter so the whole
        // grid redraws.
        mData.clear()
        TangramHelper.addTangramBean(mData, FollowTable.getInstance().query())
        mAdapter.setData(mData)
        mAdapter.notifyDataSetChanged()
    }

    override fun onUserLoginSuccess() {
        // Fetches without first showing the refresh indicator; the success and failure paths still
        // call stopRefresh.
        process()
    }

    override fun onUserFollowUpdate() {
        syncAttention()
    }

    override fun onUserFollowAppend() {
        syncAttention()
    }

    override fun onUserFollowDelete() {
        syncAttention()
    }

    /**
     * Resolved lazily, on first use inside a successful response, through vita with a Multiple
     * owner that wraps this fragment.
     */
    private val areaModel: AreaModel by lazy { vita.with(VitaOwner.Multiple(this)).getViewModel<AreaModel>() }

    companion object {

        /**
         * Takes no arguments; each call returns a new fragment.
         */
        fun instance(): AreaFragment {
            return AreaFragment()
        }
    }

}
