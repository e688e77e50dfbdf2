/*
 * Builds the home tab as a pull-to-refresh grid that first shows local data from DataHelper and
 * then replaces it with the list delivered by HomeSyncManager. When the view is created, init
 * wires clicks, sizes the top bar, creates the adapter, configures the swipe layout and grid, and
 * starts a sync. Shortly after the activity is created, a delayed post turns on the refresh
 * indicator. onRefresh starts the same asynchronous sync and hides the indicator one second later,
 * whether or not the sync has answered by then.
 */
package com.pridalio.client.navi.frgm

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanvarix.swipe.library.OnRefreshListener
import com.lanvarix.utils.library.BarUtils
import com.lanvarix.utils.library.ToastUtils
import com.pridalio.base.fragment.BaseFragment
import com.pridalio.client.R
import com.pridalio.client.bean.TLC.TLC0000
import com.pridalio.client.databinding.FragmentNavigationHomeBinding
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.navi.turn.home.adpt.HomeAdapter
import com.pridalio.client.navi.turn.home.help.DataHelper
import com.pridalio.client.navi.turn.home.help.HomeSyncManager

/**
 * Implements OnRefreshListener so the swipe layout can call onRefresh, onPrepare, onCancel and
 * onReset on this fragment.
 */
class HomeFragment : BaseFragment<FragmentNavigationHomeBinding>(), OnRefreshListener, View.OnClickListener {

    companion object {

        fun instance(): HomeFragment {
            return HomeFragment()
        }

    }

    /**
     * Assigned in initData. initView and loadData both read it, so reading it before initData runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: HomeAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Waits 1300 ms and then shows the refresh indicator; posting through the swipe layout
        // runs the change on the UI thread.
        binding.swipeToLoadLayout.postDelayed({ startRefresh() }, 1300L)
    }

    /**
     * The order matters: initData must run before initView and loadData because both use mAdapter.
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
        // The layout binding receives this fragment as its click handler, and onClick then
        // dispatches on the view id.
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        // If the bar has no layout params yet, new match-parent/wrap-content params are used; only
        // the height is then replaced, so the bar ends up exactly as tall as the status bar.
        val params: ViewGroup.LayoutParams = binding.homeBar.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.height = BarUtils.getStatusBarHeight(binding.homeBar.context)
        binding.homeBar.layoutParams = params
    }

    private fun initData() {
        mAdapter = HomeAdapter()
    }

    private fun iniSwipe() {
        binding.swipeToLoadLayout.setSwipeStyle(0)
        binding.swipeToLoadLayout.setOnRefreshListener(this)
        // Only pull-to-refresh is enabled; the load-more gesture is turned off.
        binding.swipeToLoadLayout.setLoadMoreEnabled(false)
    }

    private fun initView() {
        binding.swipeTarget.layoutManager = GridLayoutManager(context, 12)

        binding.swipeTarget.layoutManager = GridLayoutManager(context, 12)
        // The grid shows the locally built data until a sync succeeds.
        mAdapter.setData(DataHelper.initData())
        binding.swipeTarget.setCompatAdapter(mAdapter)
        binding.swipeTarget.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Glide image requests are paused while the list scrolls and resumed once it is
                // idle. The isActivityDestroy check avoids calling Glide.with on a destroyed
                // activity, which Glide rejects.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isActivityDestroy(activity)) {
                        Glide.with(context!!).resumeRequests()
                    }
                } else {
                    if (!isActivityDestroy(activity)) {
                        Glide.with(context!!).pauseRequests()
                    }
                }
            }
        })
    }

    private fun loadData() {
        HomeSyncManager.sync(object : HomeSyncManager.Listener {
            // A successful sync replaces the whole list, and notifyDataSetChanged rebinds every
            // item.
            override fun onSuccess(data: ArrayList<TLC0000>) {
                mAdapter.setData(data)
                mAdapter.notifyDataSetChanged()
            }

            override fun onFailure() {
                // On failure a toast is shown and the list keeps its current data.
                ToastUtils.failure(context, "失败")
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the search screen with an empty query.
            R.id.nav_action_bar_hunt -> ActivityStarter.startSearchFactorActivity(context, "")
            R.id.nav_action_bar_sort -> ActivityStarter.startSortActivity(context)
        }
    }

    fun startRefresh() {
        binding.swipeToLoadLayout.isRefreshing = true
    }

    private fun stopRefresh() {
        // Hides the indicator after a fixed 1000 ms and does not wait for the sync.
        binding.swipeToLoadLayout.postDelayed({ binding.swipeToLoadLayout.isRefreshing = false }, 1000L)
    }

    override fun onRefresh() {
        // loadData returns at once, so stopRefresh is scheduled before any sync result arrives.
        loadData()
        stopRefresh()
    }

    /**
     * These listener callbacks are required by the interface but do nothing here.
     */
    override fun onPrepare() {

    }

    override fun onCancel() {

    }

    override fun onReset() {

    }

    override fun initContentView(): Int {
        return R.layout.fragment_navigation_home
    }

}
