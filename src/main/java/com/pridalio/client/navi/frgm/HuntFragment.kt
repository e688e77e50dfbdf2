/*
 * Shows the search tab: a tag cloud of hot words fetched from the server, plus a search entry.
 * init creates the adapter, registers the tag-tap handler and then requests the word list. The
 * JSON array of strings is wrapped into REC0100 items, and the adapter is attached to the tag view
 * only after the data is set. Tapping a tag records its value in SearchTable and then opens the
 * results screen for that value.
 */
package com.pridalio.client.navi.frgm

import android.view.View
import android.view.ViewGroup

import com.alibaba.fastjson.JSON
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.utils.library.BarUtils
import com.pridalio.client.R
import com.pridalio.client.bean.HUT.HUT0100
import com.pridalio.client.bean.REC.REC0100
import com.pridalio.client.data.table.SearchTable
import com.pridalio.client.databinding.FragmentNavigationHuntBinding
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.navi.base.Hunt
import com.pridalio.client.navi.turn.hunt.adpt.NebulaAdapter

import okhttp3.Headers

class HuntFragment : Hunt<FragmentNavigationHuntBinding>(), View.OnClickListener {

    companion object {

        fun instance(): HuntFragment {
            return HuntFragment()
        }

    }

    /**
     * Created in initData, but it is attached to searchStar only inside the word request's success
     * callback.
     */
    lateinit var mStarAdapter: NebulaAdapter

    override fun init() {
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
        val params: ViewGroup.LayoutParams = binding.huntBar.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.height = BarUtils.getStatusBarHeight(binding.huntBar.context)
        binding.huntBar.layoutParams = params
    }

    private fun initData() {
        mStarAdapter = NebulaAdapter()
    }

    private fun initView() {
        // i is the tapped tag's position and is used to fetch the matching REC0100 from the
        // adapter.
        binding.searchStar.setOnTagClickListener { _, _, i ->
            val bean: REC0100 = mStarAdapter.getItem(i) as REC0100
            // The word is saved to search history before navigation, so the history already
            // contains it when the next screen opens.
            SearchTable.getInstance().insert(bean.value)
            ActivityStarter.startHuntDataActivity(context,HUT0100(0, bean.value))
        }
    }

    private fun initWord() {
        Client.get(API.getHuntWordUrl(), object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                // parseArray returns a nullable list. A null or empty result leaves the tag view
                // without an adapter, so no tags appear.
                val words: List<String>? = JSON.parseArray(response, String::class.java)
                if (!words.isNullOrEmpty()) {
                    val beans: MutableList<REC0100> = mutableListOf<REC0100>()
                    for (word in words) {
                        beans.add(REC0100(word))
                    }
                    mStarAdapter.setData(beans)
                    // The adapter is attached only after setData, so the tag view reads the
                    // complete list when it first draws.
                    binding.searchStar.adapter = mStarAdapter
                }
            }
            // Request failures are ignored, and the tag view stays empty.
            override fun onFailure(e: Exception) {

            }
        })
    }

    override fun onClick(v: View?) {
        // Every bound click opens the search screen with an empty query, whichever view was
        // tapped.
        ActivityStarter.startSearchFactorActivity(context, "")
    }

    override fun initContentView(): Int {
        return R.layout.fragment_navigation_hunt
    }

}
