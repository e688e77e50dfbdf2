/*
 * Shows a category menu beside a content area that holds a fragment for the selected category. At
 * startup it reads an optional "Value" extra, asks SortProcessor for the category list, parses the
 * returned JSON into SOT0100 beans and loads them into the MenuAdapter. It then selects a
 * category: the one whose typeID matches the extra, otherwise the first. Selecting a category, at
 * startup or by a menu tap, marks it current in the adapter and places a SortFragment for it in
 * the sort_hold container.
 */
package com.pridalio.client.sort.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.orhanobut.logger.Logger
import com.lanvarix.helper.library.commit
import com.lanvarix.tinker.library.Tinker
import com.pridalio.base.activity.BaseActivity
import com.pridalio.client.R
import com.pridalio.client.bean.SOT.SOT0100
import com.pridalio.client.databinding.ActivitySortBinding
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.sort.adpt.MenuAdapter
import com.pridalio.client.sort.frgm.SortFragment
import com.pridalio.client.sort.post.SortProcessor
import kotlin.math.max

/**
 * Serves as its own click listener for the binding and as the adapter's action listener, so menu
 * taps reach onSortClick.
 */
class SortActivity : BaseActivity<ActivitySortBinding>(), View.OnClickListener, MenuAdapter.ActionListener {

    /**
     * A typeID passed by the caller that picks the category selected first.
     */
    private var mValue: String? = null
    private lateinit var mAdapter: MenuAdapter


    override fun initContentView(): Int = R.layout.activity_sort

    override fun setBarColor(): Int = R.color.CFFFFFF

    override fun init() {
        initBind()
        initBars()
        // initData must run before initPost, because the request callback uses mAdapter.
        initData()
        initPost()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    private fun initData() {
        mValue = intent.getStringExtra("Value")
        mAdapter = MenuAdapter(this)
    }

    private fun initPost() {
        SortProcessor.initMainSort(object : SortProcessor.Processor {

            override fun onSuccess(value: String) {
                Logger.e(value)
                val beans = JSON.parseArray(value, SOT0100::class.java)
                bindView(beans);
            }

            override fun onFailure(error: String) {
                Logger.e(error)
            }

        });
    }

    private fun bindView(beans: List<SOT0100>) {
        mAdapter.setData(beans)
        mAdapter.setCurrent(mAdapter.getItem(0))
        binding.sortMenu.layoutManager = LinearLayoutManager(this)
        binding.sortMenu.setCompatAdapter(mAdapter);
        initSort()
    }

    private fun initSort() {
        if (!mValue.isNullOrEmpty()) {
            // indexOfFirst returns -1 when no typeID matches, and max clamps -1 to 0, so an
            // unknown value falls back to the first category.
            val position = max(mAdapter.data.indexOfFirst { it.typeID == mValue }, 0)
            onSortClick(mAdapter.getItem(position))
        } else {
            onSortClick(mAdapter.getItem(0))
        }
    }

    /**
     * 根据分类更新样式以及数据
     */
    override fun onSortClick(bean: SOT0100) {
        mAdapter.setCurrent(bean)
        // Refreshes every row so that both the previously selected row and the new one redraw
        // their styling.
        mAdapter.notifyDataSetChanged()
        commit(R.id.sort_hold, SortFragment.instance(bean))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.sort_top_back -> ActivityCloser.finish(this@SortActivity)
            R.id.sort_top_hunt -> ActivityStarter.startSearchFactorActivity(this@SortActivity, "")
        }
    }

}
