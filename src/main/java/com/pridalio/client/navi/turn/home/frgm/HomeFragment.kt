/*
 * Shows the home grid. The adapter starts with locally built data, then a sync through
 * HomeSyncManager replaces it on success or shows a failure toast. Pull-to-refresh runs the same
 * sync. The refresh indicator is turned on after a delay once the activity exists. Header clicks
 * open the search or sort screens.
 */
package com.pridalio.client.navi.turn.home.frgm

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.lanvarix.helper.library.ToastUtils
import com.lanvarix.helper.library.fragment
import com.lanvarix.helper.library.statusBarHeight
import com.lanvarix.swipe.library.OnRefreshListener
import com.pridalio.base.fragment.BaseFragment
import com.pridalio.client.R
import com.pridalio.client.bean.TLC.TLC0000
import com.pridalio.client.databinding.FragmentNavigationHomeBinding
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.navi.turn.home.adpt.HomeAdapter
import com.pridalio.client.navi.turn.home.help.DataHelper
import com.pridalio.client.navi.turn.home.help.HomeSyncManager

import java.util.ArrayList

class HomeFragment : BaseFragment<FragmentNavigationHomeBinding>(), OnRefreshListener, View.OnClickListener {

    override fun initContentView(): Int = R.layout.fragment_navigation_home

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Turns the refresh indicator on 1300 ms after this point.
        binding.swipeToLoadLayout.postDelayed({ startRefresh() }, 1300)
    }

    /**
     * Order matters: initData must create mAdapter before initView and loadData touch the lateinit
     * field, or the access throws UninitializedPropertyAccessException.
     */
    override fun init() {
        initBind()
        initBars()
        initData()
        iniSwipe()
        initView()
        loadData()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        // Missing params default to full width and wrap height. The height then becomes the status
        // bar height, or 0 when no context is attached.
        val layoutParams = binding.homeBar.layoutParams ?: ViewGroup.LayoutParams(-1, -2)
        val statusBarHeight = context?.statusBarHeight() ?: 0
        layoutParams.height = statusBarHeight
        binding.homeBar.layoutParams = layoutParams
    }

    lateinit var mAdapter: HomeAdapter

    private fun initData() {
        mAdapter = HomeAdapter()
    }

    private fun iniSwipe() {
        binding.swipeToLoadLayout.setSwipeStyle(0)
        binding.swipeToLoadLayout.setOnRefreshListener(this)
        binding.swipeToLoadLayout.setLoadMoreEnabled(false)
    }

    /**
     * Twelve spans let HomeAdapter size type 999 at half width and every other type at full width.
     */
    private fun initView() {
        binding.swipeTarget.layoutManager = GridLayoutManager(context, 12)
        binding.swipeTarget.layoutManager = GridLayoutManager(context, 12)
        mAdapter.setData(DataHelper.initData())
        binding.swipeTarget.setCompatAdapter(mAdapter)
    }

    private fun loadData() {
        val listener = object : com.pridalio.client.navi.turn.home.help.HomeSyncManager.Listener {
            // Replaces the placeholder list and redraws every row.
            override fun onSuccess(data: ArrayList<TLC0000>) {
                mAdapter.setData(data)
                mAdapter.notifyDataSetChanged()
            }
            override fun onFailure() {
                ToastUtils.failure(context, "失败")
            }
        }
        HomeSyncManager.sync(listener)
    }

    override fun onPrepare() {}

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.nav_action_bar_hunt -> ActivityStarter.startSearchFactorActivity(context, "")
            R.id.nav_action_bar_sort -> ActivityStarter.startSortActivity(context)
        }
    }

    override fun onCancel() {}

    private fun startRefresh() {
        binding.swipeToLoadLayout.setRefreshing(true)
    }

    private fun stopRefresh() {
        // Hides the indicator a fixed 1000 ms later, whether or not the sync has answered.
        binding.swipeToLoadLayout.postDelayed({
            binding.swipeToLoadLayout.setRefreshing(false)
        }, 1000)
    }

    override fun onReset() {}

    /**
     * Reloads through the same sync that init starts.
     */
    override fun onRefresh() {
        loadData()
        stopRefresh()
    }

    companion object {
        /**
         * Creates the fragment through the helper and casts it back to HomeFragment.
         */
        fun instance() = fragment(HomeFragment::class.java) as HomeFragment
    }

}
