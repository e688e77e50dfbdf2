/*
 * Lists the current user's browsing records from the local BrowseTable, mRows at a time, in a
 * load-more list. process queries the table synchronously and passes the result straight to
 * bindView on the calling thread. bindView attaches the adapter on page 1 and appends with
 * setSuccess on later pages. It advances mCurrent after a full page and closes loading after a
 * short or empty one.
 */
package com.pridalio.client.user.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvarix.divider.library.HorizontalDivider
import com.lanvarix.monitor.library.exts.onLoadMore
import com.lanvarix.tinker.library.Tinker
import com.pridalio.base.activity.BaseActivity
import com.pridalio.client.R
import com.pridalio.client.bean.DBS.DBS0100
import com.pridalio.client.data.table.BrowseTable
import com.pridalio.client.databinding.ActivityTrackBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.user.adpt.TrackAdapter

class TrackActivity : BaseActivity<ActivityTrackBinding>(), View.OnClickListener {

    private var mBeans: ArrayList<DBS0100>? = null
    /**
     * Page counter counted from 1; process passes page - 1 to the table query.
     */
    private var mCurrent = 1
    /**
     * Page size: a result shorter than this is treated as the last page.
     */
    private val mRows = 20

    private var mAdapter: TrackAdapter? = null

    override fun initContentView(): Int {
        return R.layout.activity_track
    }

    override fun setBarColor(): Int {
        return R.color.CFFFFFF
    }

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
        binding.trackMonitor.layoutManager = LinearLayoutManager(this)
        binding.trackMonitor.onLoadMore { process(mCurrent) }
        binding.trackMonitor.addItemDecoration(HorizontalDivider(this, R.color.CE0E0E0, 10f, 10f, false))
    }

    private fun initData() {
        mBeans = ArrayList()
        mAdapter = TrackAdapter()
    }

    private fun syncData() {
        process(mCurrent)
    }

    private fun process(page: Int) {
        // The query is scoped to AccountHelper's username; a null table instance and a null result
        // both become an empty list.
        val content: ArrayList<DBS0100>? = BrowseTable.instance?.query(AccountHelper.getUsername(), mRows, page - 1)
        bindView(content ?: ArrayList())
    }

    private fun bindView(value: ArrayList<DBS0100>) {
        // An empty first page does nothing: no adapter is attached and loading is not closed.
        if (mCurrent == 1) {
            if (value.isNotEmpty()) {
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
            }
        } else {
            if (value.isEmpty()) {
                binding.trackMonitor.setClosure()
            } else {
                // Example with 45 records: the pages hold 20, 20 and 5 rows; the third page
                // appends its rows and closes loading, leaving mCurrent at 3.
                if (value.size < mRows) {
                    binding.trackMonitor.setSuccess(value)
                    binding.trackMonitor.setClosure()
                } else {
                    binding.trackMonitor.setSuccess(value)
                    mCurrent++
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.track_top_back -> ActivityCloser.finish(this)
        }
    }

}
