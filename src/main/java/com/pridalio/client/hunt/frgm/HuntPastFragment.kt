/*
 * Builds one grid list of past searches followed by suggested words. initData must run first
 * because mValues is lateinit. initPast then fills the list synchronously from SearchTable for the
 * current account and attaches the adapter. initWord afterwards requests the word list, appends to
 * the same mValues and notifies the adapter. Each section is added only when it has entries, and
 * each starts with a marker item of its own type: SPT0100 before history, SPT0300 before words.
 */
package com.pridalio.client.hunt.frgm

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.lanvarix.helper.library.fragment
import com.lanvarix.http.client.library.handler.TextHandler
import com.pridalio.base.fragment.BaseFragment
import com.pridalio.client.R
import com.pridalio.client.bean.SPT.SPT0000
import com.pridalio.client.bean.SPT.SPT0100
import com.pridalio.client.bean.SPT.SPT0200
import com.pridalio.client.bean.SPT.SPT0300
import com.pridalio.client.bean.SPT.SPT0400
import com.pridalio.client.data.table.SearchTable
import com.pridalio.client.databinding.FragmentHuntPastBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.hunt.adpt.HuntPastAdapter
import com.pridalio.client.hunt.port.HuntListener
import okhttp3.Headers

class HuntPastFragment : BaseFragment<FragmentHuntPastBinding>() {

    companion object {
        fun instance(): HuntPastFragment {
            return fragment(HuntPastFragment::class.java)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HuntListener) mListener = context
    }

    private var mListener: HuntListener? = null

    private var mAdapter: HuntPastAdapter? = null

    private lateinit var mValues: MutableList<SPT0000>

    override fun initContentView(): Int = R.layout.fragment_hunt_past

    override fun init() {
        initData()
        initView()
        initPast()
        initWord()
    }

    private fun initData() {
        mAdapter = HuntPastAdapter(mListener)
        mValues = ArrayList()
    }

    private fun initView() {
        binding.huntPastMonitor.setLayoutManager(GridLayoutManager(context, 12))
    }

    private fun initPast() {
        //获取历史记录
        val table: SearchTable? = SearchTable.instance
        // A missing table or an empty query result leaves the history section out entirely.
        val list: ArrayList<SPT0200> = table?.query(AccountHelper.username, 20, 1)
            ?: ArrayList()
        if (list.isNotEmpty()) {
            mValues.add(SPT0100())
            mValues.addAll(list)
        }
        // The adapter is attached even when mValues is still empty, so initWord's later notify has
        // an adapter to refresh.
        mAdapter!!.setData(mValues)
        binding.huntPastMonitor.setCompatAdapter(mAdapter)
    }

    private fun initWord() {
        Client.get(API.getHuntWordUrl(), object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                try {
                    val data: List<String> = JSON.parseArray(response, String::class.java)
                    if (data.isNotEmpty()) {
                        val values: MutableList<SPT0400> = ArrayList()
                        for (item in data) {
                            values.add(SPT0400(item))
                        }
                        // Example: three history rows and two words give seven entries in order:
                        // SPT0100, three SPT0200, SPT0300 and two SPT0400.
                        mValues.add(SPT0300())
                        mValues.addAll(values)
                        mAdapter?.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // As with a parse error above, a failed request is only logged and the history section
            // stays as it is.
            override fun onFailure(e: Exception) {
                e.printStackTrace()
            }
        })
    }

}
