/*
 * Shows suggestion words fetched for one query string passed in as an argument. The host is picked
 * up as a HuntListener in onAttach, the argument is read in onCreate, and init then builds the
 * adapter with that listener, sets up the list and sends a GET request. The response handler pulls
 * out the suggestion strings and hands them to bindView. Every outcome, including an empty result,
 * a parse error or a failed request, ends by switching the animator to its second child.
 */
package com.pridalio.client.hunt.frgm

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.lanvarix.divider.library.HorizontalDivider
import com.lanvarix.helper.library.fragment
import com.lanvarix.http.client.library.handler.TextHandler
import com.pridalio.base.fragment.BaseFragment
import com.pridalio.client.R
import com.pridalio.client.bean.LNK.LNK0100
import com.pridalio.client.databinding.FragmentHuntLinkBinding
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.hunt.adpt.HuntLinkAdapter
import com.pridalio.client.hunt.port.HuntListener
import okhttp3.Headers

class HuntLinkFragment : BaseFragment<FragmentHuntLinkBinding>() {

    companion object {
        /**
         * Stores the query under the "VALUE" key, which onCreate reads back into mValue.
         */
        fun instance(value: String): HuntLinkFragment {
            return fragment(HuntLinkFragment::class.java) { putString("VALUE", value) }
        }
    }

    private var mValue: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HuntListener) mListener = context
    }

    private var mListener: HuntListener? = null

    private var mAdapter: HuntLinkAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mValue = requireArguments().getString("VALUE")
        }
    }

    override fun initContentView(): Int = R.layout.fragment_hunt_link

    override fun init() {
        initData()
        initView()
        initPost()
    }

    private fun initData() {
        // Passes whatever onAttach stored, so the adapter receives null when the host is not a
        // HuntListener.
        mAdapter = HuntLinkAdapter(mListener)
    }

    private fun initView() {
        binding.huntLinkMonitor.setLayoutManager(LinearLayoutManager(context))
        val divider = HorizontalDivider(context, R.color.CEDEFF3, 60F, 60F, false)
        binding.huntLinkMonitor.addItemDecoration(divider)
    }

    private fun initPost() {
        // A missing argument is replaced here rather than passing null into the URL builder.
        Client.get(API.getLinkWordUrl(mValue ?: ""), object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers?, response: String?) {
                try {
                    Logger.e(response ?: "")
                    val values = ArrayList<LNK0100>()
                    // Expects an object keyed by the query: for mValue "abc",
                    // {"abc":{"suggestion":["abc1","abc2"]}} yields two LNK0100 rows, and a
                    // non-string element fails the cast and falls into the catch below.
                    val result: JSONObject = JSON.parseObject(response)
                    val array: JSONArray = result.getJSONObject(mValue).getJSONArray("suggestion")
                    if (!array.isEmpty()) for (`object` in array) {
                        values.add(LNK0100(`object` as String))
                    }
                    bindView(values)
                } catch (e: Exception) {
                    e.printStackTrace()
                    success()
                }
            }

            override fun onFailure(e: Exception?) {
                success()
            }
        })
    }

    private fun bindView(data: List<LNK0100>) {
        // The adapter is attached only when there are rows; with none the second child is still
        // shown, over a list with no adapter.
        if (data.isNotEmpty()) {
            mAdapter?.setData(data)
            binding.huntLinkMonitor.setCompatAdapter(mAdapter)
            success()
        } else success()
    }

    private fun success() {
        binding.huntLinkAnimator.displayedChild = 1
    }

}
