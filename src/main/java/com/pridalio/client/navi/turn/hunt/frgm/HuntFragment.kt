/*
 * Shows a tag cloud of search words fetched from the server and routes taps to search screens.
 * init wires clicks, sizes the top bar, creates the adapter, sets the tag listener and then starts
 * the word request. The adapter is attached to the view only after a non-empty response arrives.
 * Tapping a tag stores its word in SearchTable and opens the hunt data screen. Other clicks open
 * the search factor screen.
 */
package com.pridalio.client.navi.turn.hunt.frgm

import android.view.View
import android.view.ViewGroup

import com.alibaba.fastjson.JSON
import com.lanvarix.helper.library.statusBarHeight
import com.lanvarix.http.client.library.handler.TextHandler
import com.pridalio.client.R
import com.pridalio.client.bean.HUT.HUT0100
import com.pridalio.client.bean.REC.REC0100
import com.pridalio.client.data.table.SearchTable
import com.pridalio.client.databinding.FragmentNavigationHuntBinding
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.navi.turn.hunt.adpt.NebulaAdapter
import com.pridalio.client.navi.turn.hunt.base.Hunt

import okhttp3.Headers

class HuntFragment : Hunt<FragmentNavigationHuntBinding>(), View.OnClickListener {

    lateinit var mStarAdapter: NebulaAdapter

    companion object {

        fun instance(): HuntFragment {
            return HuntFragment()
        }

    }

    override fun initContentView(): Int = R.layout.fragment_navigation_hunt

    override fun init() {
        // initData must run before initWord, because the response callback reads the lateinit
        // mStarAdapter.
        initBind()
        initBars()
        initData()
        initView()
        initWord()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        var params = binding.huntBar.layoutParams
        if (params == null) {
            params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // The bar takes exactly the status bar height, so the content starts below it; with no
        // attached context the height becomes 0.
        params.height = context?.statusBarHeight() ?: 0
        binding.huntBar.layoutParams = params
    }

    private fun initData() {
        mStarAdapter = NebulaAdapter()
    }

    private fun initView() {
        // The tapped position is mapped back to its REC0100 through the adapter's list.
        binding.searchStar.setOnTagClickListener { _, _, position ->
            val word: REC0100 = mStarAdapter.getItem(position) as REC0100
            // The word is stored before navigating; if getInstance returns null, the insert is
            // skipped and navigation still happens.
            SearchTable.getInstance()?.insert(word.value)
            ActivityStarter.startHuntDataActivity(
                context,
                HUT0100(0, word.value)
            )
        }
    }

    private fun initWord() {
        Client.get(API.getHuntWordUrl(), object : TextHandler() {

            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                // The body is parsed as a JSON array of strings, and each string becomes one
                // REC0100. A null or empty array leaves the cloud without an adapter.
                val data = JSON.parseArray(response, String::class.java)
                if (!data.isNullOrEmpty()) {
                    val words: MutableList<REC0100> = ArrayList()
                    for (word in data) {
                        words.add(REC0100(word))
                    }
                    mStarAdapter.setData(words)
                    binding.searchStar.setAdapter(mStarAdapter)
                }
            }

            // Failures are dropped, so the cloud stays empty.
            override fun onFailure(e: Exception) {}
        })
    }

    /**
     * Any view the layout hooks to this listener opens the search factor screen with an empty
     * query.
     */
    override fun onClick(v: View?) {
        ActivityStarter.startSearchFactorActivity(context, "")
    }
}
