/*
 * Shows the signed-in user's recharge records in a single, unpaged list. init wires the clicks,
 * sets the bar style, creates the adapter, configures the RecyclerView and then sends one GET
 * request. The response's "data" array is parsed into CHE0100 items and handed to bindView.
 * checkAnimator selects child 1 when rows are shown, child 2 on any failure and child 3 when the
 * list is empty.
 */
package com.pridalio.client.user.main

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.orhanobut.logger.Logger
import com.lanvarix.divider.library.HorizontalDivider
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.tinker.library.Tinker
import com.pridalio.base.activity.BaseActivity
import com.pridalio.client.R
import com.pridalio.client.bean.CHE.CHE0100
import com.pridalio.client.databinding.ActivityCheckBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.user.adpt.CheckAdapter

import okhttp3.Headers

class CheckActivity : BaseActivity<ActivityCheckBinding>(), View.OnClickListener {

    /**
     * mItems is set to an empty list once and not read anywhere in this class.
     */
    lateinit var mItems: List<CHE0100>
    lateinit var mAdapter: CheckAdapter

    override fun initContentView(): Int {
        return R.layout.activity_check
    }

    /**
     * initData has to run before the response can reach bindView, because mAdapter is lateinit and
     * touching it earlier would throw.
     */
    override fun init() {
        initBind()
        initBars()
        initData()
        initView()
        loadData()
    }

    private fun initBind() {
        // The binding forwards clicks to this activity. onClick acts only on the back button.
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    private fun initData() {
        mItems = ArrayList()
        mAdapter = CheckAdapter()
    }

    private fun initView() {
        val context = this
        binding.checkMonitor.layoutManager = LinearLayoutManager(context)
        binding.checkMonitor.addItemDecoration(HorizontalDivider(context, R.color.CE0E0E0, 10f, 10f, false))
    }

    private fun loadData() {
        // userid and username come from AccountHelper and are sent with the GET request.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["userid"] = AccountHelper.userid
        map["username"] = AccountHelper.username
        Client.get(API.checkUrl, map, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String?) {
                // Any exception in this block moves checkAnimator to child 2. That includes
                // unparsable JSON, a missing "data" array and a failure inside bindView.
                try {
                    Logger.e(response.toString())
                    val jsonObject = JSON.parseObject(response)
                    val jsonArray = jsonObject.getJSONArray("data")
                    // An empty array skips the adapter entirely and goes straight to child 3.
                    if (!jsonArray.isEmpty()) {
                        val items = JSON.parseArray(jsonArray.toString(), CHE0100::class.java)
                        bindView(items)
                    } else {
                        binding.checkAnimator.displayedChild = 3
                    }
                } catch (e: Exception) {
                    binding.checkAnimator.displayedChild = 2
                }
            }

            override fun onFailure(e: Exception?) {
                e?.printStackTrace()
                binding.checkAnimator.displayedChild = 2
            }
        })
    }

    private fun bindView(items: List<CHE0100>) {
        // The empty check is repeated here, so bindView also falls back to child 3 when it is
        // called with an empty list from anywhere.
        if (items.isNotEmpty()) {
            mAdapter.setData(items)
            // The adapter is attached only once data exists, which leaves the list without an
            // adapter on the empty and error paths.
            binding.checkMonitor.setCompatAdapter(mAdapter)
            binding.checkAnimator.displayedChild = 1
        } else {
            binding.checkAnimator.displayedChild = 3
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.check_top_back -> finish()
        }
    }

}
