/*
 * Shows the results for one search term. A feature request is sent first, and its summary,
 * properties and groups become header entries in mBeans. A paged search follows, and its rows are
 * appended after those headers. The feature request always hands over to getData for page 1, so
 * headers are in place before results arrive. bindView decides from mCurrent and the page size
 * whether to fill, extend or close the list. The total hit count is passed to the host through
 * ActionListener.
 */
package com.pridalio.client.hunt.frgm

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.lanvarix.helper.library.fragment
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.monitor.library.exts.onLoadMore
import com.pridalio.base.fragment.BaseFragment
import com.pridalio.client.R
import com.pridalio.client.bean.HUT.HUT0100
import com.pridalio.client.bean.SRT.SRT0000
import com.pridalio.client.bean.SRT.SRT0100
import com.pridalio.client.bean.SRT.SRT0200
import com.pridalio.client.bean.SRT.SRT0201
import com.pridalio.client.bean.SRT.SRT0300
import com.pridalio.client.bean.SRT.SRT0310
import com.pridalio.client.bean.SRT.SRT0311
import com.pridalio.client.bean.SRT.SRT9999
import com.pridalio.client.databinding.FragmentHuntDataBinding
import com.pridalio.client.help.AccountHelper
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.hunt.adpt.HuntDataAdapter
import com.pridalio.client.hunt.vars.Vars

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.Headers

class HuntDataFragment : BaseFragment<FragmentHuntDataBinding>() {

    private var mAdapter: HuntDataAdapter? = null
    /**
     * Holds the header entries followed by the first results page. This is the list the adapter
     * shows.
     */
    private var mBeans: MutableList<SRT0000>? = null
    /**
     * Set only when the host context implements ActionListener; otherwise hit counts are dropped.
     */
    private var mListener: ActionListener? = null
    private var mValue: HUT0100? = null
    /**
     * Page to request next, starting at 1. It rises only after a full page of 10 entries, so it
     * also tells bindView and the failure handler whether the first page is still pending.
     */
    private var mCurrent = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActionListener) {
            mListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mValue = requireArguments().getParcelable("VALUE")
        }
    }

    override fun initContentView(): Int {
        return R.layout.fragment_hunt_data
    }

    override fun init() {
        initView()
        initData()
        syncData()
    }

    private fun initView() {
        binding.tangram.layoutManager = LinearLayoutManager(context)
        // Each load-more asks for the page in mCurrent, which bindView advanced after the last
        // full page.
        binding.tangram.onLoadMore { getData(mCurrent) }
    }

    private fun initData() {
        mBeans = ArrayList()
        // The adapter is built with the search word, so mValue must have been supplied through
        // instance.
        mAdapter = HuntDataAdapter(mValue?.word!!)
        mAdapter?.manager = childFragmentManager
    }

    private fun syncData() {
        gainData()
    }

    private fun gainData() {
        // On success, on a parse error and on a network failure alike, getData for page 1 follows.
        // This is why results come after any headers added here.
        Client.get(mValue?.let { API.getFeatureUrl(it) }, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                try {
                    Logger.e(response)
                    val object1 = JSON.parseObject(response)
                    val data = object1.getString("data")
                    Logger.e(data)
                    // Headers are added in a fixed order: summary, then properties, then groups.
                    if (data.isNotEmpty()) {
                        val o = JSON.parseObject(data)
                        initSummary(o)
                        initNature(o)
                        initGroups(o)
                    }
                    getData(mCurrent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    getData(mCurrent)
                }
            }

            override fun onFailure(e: Exception?) {
                getData(mCurrent)
            }
        })
    }

    private fun initSummary(value: JSONObject?) {
        val id = value!!.getString("id")
        val name = value.getString("name")
        val type = value.getString("type")
        val catName = value.getString("catname")
        val summary = value.getString("summary")
        val srt = SRT0100(id, name, type, catName, summary)
        // The summary entry is kept only when its summary text is non-empty.
        if (srt.summary.isNotEmpty()) mBeans!!.add(srt)
    }

    private fun initNature(value: JSONObject?) {
        val list: MutableList<SRT0201> = ArrayList()
        val array = value!!.getJSONArray("property")
        if (!array.isEmpty()) {
            val beans = JSON.parseArray(
                array.toJSONString(), SRT0201::class.java
            )
            if (!beans.isEmpty()) {
                for (bean in beans) {
                    list.add(bean)
                }
            }
        }
        // All parsed properties are wrapped in one SRT0200 entry. It is added only when at least
        // one property was parsed.
        if (list.isNotEmpty()) mBeans!!.add(SRT0200(list))
    }

    private fun initGroups(value: JSONObject?) {
        val list: MutableList<SRT0310> = ArrayList()
        // Each key of Vars.initMap found in the reply becomes one SRT0310, titled by the map
        // value, in the map's iteration order. All of these go into a single SRT0300.
        for ((key, title) in Vars.initMap()) {
            if (value!!.containsKey(key)) {
                val beans = JSON.parseArray(
                    value.getString(key),
                    SRT0311::class.java
                )
                list.add(SRT0310(title, beans))
            }
        }
        if (list.isNotEmpty()) mBeans!!.add(SRT0300(list))
    }

    private fun getData(page: Int) {
        val params: MutableMap<String, String?> = LinkedHashMap()
        params["username"] = AccountHelper.getUsername()
        params["typeid"] = mValue?.sort.toString()
        params["q"] = mValue?.word.toString()
        params["page"] = page.toString()
        Client.post(API.searchUrl, params, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                try {
                    Logger.e(response)
                    val json = JSON.parseObject(response)
                    val number = json.getIntValue("numFound")
                    val array = json.getJSONArray("docs")
                    val beans = JSON.parseArray(
                        array.toJSONString(), SRT9999::class.java
                    )
                    val list = ArrayList<SRT0000>()
                    // Rows with an empty thumb become SRT0100 and the others SRT0200. No scheduler
                    // is set, so the stream runs synchronously and list is complete when
                    // onComplete calls bindView.
                    Observable.fromIterable(beans)
                        .map { row: SRT9999 ->
                            if (TextUtils.isEmpty(row.thumb)) row.toSRT0100() else row.toSRT0200()
                        }
                        .subscribe(object : Observer<SRT0000> {
                            override fun onSubscribe(d: Disposable) {
                                // The numFound total is reported before any row is converted, so
                                // the host receives it even if a conversion later fails.
                                bindNumbers(number)
                            }

                            override fun onNext(bean: SRT0000) {
                                list.add(bean)
                            }

                            // An entry that cannot be converted ends the page as a malformed reply does.
                            override fun onError(e: Throwable) {
                                bindView(null)
                            }

                            override fun onComplete() {
                                bindView(list)
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                    bindView(null)
                }
            }

            // A failed first page shows the failure view; a failed later page is asked for again.
            override fun onFailure(e: Exception) {
                if (mCurrent == 1) binding.resultAnimator.displayedChild = 2 else binding.tangram.setFailure()
            }
        })
    }

    internal fun bindNumbers(num: Int) {
        mListener?.onSuccess(num)
    }

    /**
     * A page of fewer than 10 entries is treated as the last. Example: page 1 returns 10, so the
     * results follow the headers, mCurrent becomes 2 and loading stays open. Page 2 then returns
     * 4, so they go to the list view, loading closes and mCurrent stays 2.
     */
    internal fun bindView(beans: List<SRT0000>?) {
        if (mCurrent == 1) {
            // Null also covers unreadable replies. An empty or unreadable first page therefore
            // shows child 3, even if headers were collected.
            if (beans == null || beans.isEmpty()) {
                binding.resultAnimator.displayedChild = 3
            } else if (beans.size < 10) {
                mBeans!!.addAll(beans)
                mAdapter!!.setData(mBeans)
                // Page 1 hands the whole mBeans, headers included, to the list view. Later pages
                // go through setSuccess and are not added to mBeans.
                binding.tangram.setCompatAdapter(mAdapter!!)
                binding.tangram.setClosure()
                binding.resultAnimator.displayedChild = 1
            } else {
                mBeans!!.addAll(beans)
                mAdapter!!.setData(mBeans)
                binding.tangram.setCompatAdapter(mAdapter!!)
                mCurrent++
                binding.resultAnimator.displayedChild = 1
            }
        } else {
            if (beans == null || beans.isEmpty()) {
                binding.tangram.setClosure()
            } else if (beans.size < 10) {
                binding.tangram.setSuccess(beans)
                binding.tangram.setClosure()
            } else {
                binding.tangram.setSuccess(beans)
                mCurrent++
            }
        }
    }

    /**
     * Implemented by the host context to receive the total hit count of the search.
     */
    interface ActionListener {
        fun onSuccess(num: Int)
    }

    companion object {
        /**
         * The value is stored as a Parcelable under "VALUE" and read back in onCreate.
         */
        fun instance(value: HUT0100): HuntDataFragment {
            return fragment(HuntDataFragment::class.java) { putParcelable("VALUE", value) }
        }
    }
}
