/*
 * Shows paged search results for the HUT0100 passed in the fragment arguments and reports the
 * total hit count to a host that implements ActionListener. getData fetches one page, reads the
 * JSON "docs" array into SRT9999 beans and maps each one to an SRT0000. An SRT0100 is built when
 * thumb is empty and an SRT0200 otherwise. bindView then switches the ViewAnimator and decides
 * whether more pages follow. mCurrent is shared by the load-more callback, the failure handler and
 * bindView.
 */
package com.pridalio.client.hunt.frgm

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ViewAnimator

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView

import com.alibaba.fastjson.JSON
import com.orhanobut.logger.Logger
import com.lanvarix.divider.library.HorizontalDivider
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.tangram.library.interfaces.LoadMoreListener
import com.lanvarix.tangram.library.view.TangramView
import com.pridalio.base.fragment.BaseFragment
import com.pridalio.client.R
import com.pridalio.client.bean.HUT.HUT0100
import com.pridalio.client.bean.SRT.SRT0000
import com.pridalio.client.bean.SRT.SRT9999
import com.pridalio.client.databinding.FragmentHuntDataBinding
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.hunt.adpt.HuntDataAdapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.Headers

class SearchResultFragment : BaseFragment<FragmentHuntDataBinding>() {

    companion object {
        /**
         * The value is stored under the key "VALUE", and onCreate reads it back from the same key.
         */
        fun instance(value: HUT0100): SearchResultFragment {
            val fragment = SearchResultFragment()
            val bundle = Bundle()
            bundle.putParcelable("VALUE", value)
            fragment.arguments = bundle
            return fragment
        }
    }

    @BindView(R.id.result_animator)
    lateinit var mAnimator: ViewAnimator

    @BindView(R.id.tangram)
    lateinit var mMonitor: TangramView

    override fun initContentView(): Int {
        return R.layout.fragment_hunt_data
    }

    private var mAdapter: HuntDataAdapter? = null

    /**
     * This stays null unless the attaching context implements ActionListener, and then hit counts
     * go nowhere.
     */
    private var mListener: ActionListener? = null

    private var mValue: HUT0100? = null

    /**
     * This is the 1-based page number sent on the next request. Only bindView advances it, after a
     * full page, so a short or failed page leaves it unchanged.
     */
    private var mCurrent: Int = 1

    /**
     * This holds only first-page items for the adapter. Later pages reach the view through
     * mMonitor.setSuccess instead.
     */
    private var mBeans: ArrayList<SRT0000>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActionListener) {
            mListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mValue = arguments!!.getParcelable("VALUE")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        initView()
        initData()
        syncData()
    }

    private fun initView() {
        mMonitor.setLayoutManager(LinearLayoutManager(context))
        mMonitor.setLoadMoreListener(object : LoadMoreListener {
            override fun onLoadMore() {
                // mCurrent already points at the following page after a full page, so this asks
                // for the next page rather than repeating one.
                getData(mCurrent)
            }
        })
        mMonitor.addItemDecoration(HorizontalDivider(context, R.color.CE0E0E0, 10f, 10f, false))
    }

    private fun initData() {
        mBeans = ArrayList()
        // This throws if mValue or its word is null, because !! applies to the result of the whole
        // safe-call chain.
        mAdapter = HuntDataAdapter(mValue?.word!!)
    }

    private fun syncData() {
        getData(mCurrent)
    }

    private fun getData(page: Int) {
        Client.get(if (mValue != null) API.getSearchUrl(mValue!!, page) else null, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                try {
                    Logger.e(response)
                    val jsonObject = JSON.parseObject(response)
                    // getIntValue returns 0 when numFound is missing.
                    val numbers = jsonObject.getIntValue("numFound")
                    val str = jsonObject.getJSONArray("docs").toJSONString()
                    val beans = JSON.parseArray(str, SRT9999::class.java)
                    val items: ArrayList<SRT0000> = ArrayList()
                    // No scheduler is set, so the stream runs synchronously in this callback. Its
                    // order is onSubscribe, then onNext for each bean, then onComplete.
                    Observable.fromIterable(beans).map {
                        if (TextUtils.isEmpty(it.thumb)) it.toSRT0100() else it.toSRT0200()
                    }.subscribe(object : Observer<SRT0000> {
                        override fun onSubscribe(disposable: Disposable) {
                            // The count is reported on every page, and before that page's items
                            // are bound.
                            bindNumbers(numbers)
                        }

                        override fun onNext(bean: SRT0000) {
                            items.add(bean)
                        }

                        override fun onError(throwable: Throwable) {
                            // A mapping error is handled as an empty page.
                            bindView(null)
                        }

                        override fun onComplete() {
                            bindView(items)
                        }
                    })
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    bindView(null)
                }
            }

            // A failed first page shows the failure view; a failed later page is asked for again.
            override fun onFailure(exception: Exception) {
                if (mCurrent == 1) mAnimator.displayedChild = 2 else mMonitor.setFailure()
            }

        })
    }

    internal fun bindNumbers(num: Int) {
        if (mListener != null) {
            mListener?.onSuccess(num)
        }
    }

    // A page with fewer than 10 items is treated as the last one.
    internal fun bindView(beans: List<SRT0000>?) {
        // On the first page, child 3 of the animator is shown for no results and child 1 for the
        // list.
        if (mCurrent == 1) {
            when {
                beans == null || beans.isEmpty() -> {
                    mAnimator.displayedChild = 3
                }
                // For example, 7 results fill the list, close loading and leave mCurrent at 1.
                beans.size < 10 -> {
                    mBeans!!.addAll(beans)
                    mAdapter!!.setData(mBeans)
                    mMonitor.setCompatAdapter(mAdapter!!)
                    mMonitor.setClosure()
                    mAnimator.displayedChild = 1
                }
                else -> {
                    // For example, 10 results show the list and set mCurrent to 2, so the next
                    // load-more requests page 2.
                    mBeans!!.addAll(beans)
                    mAdapter!!.setData(mBeans)
                    mMonitor.setCompatAdapter(mAdapter!!)
                    mCurrent++
                    mAnimator.displayedChild = 1
                }
            }
        } else {

            when {
                beans == null || beans.isEmpty() -> {
                    // An empty later page only closes loading and does not advance mCurrent.
                    mMonitor.setClosure()
                }
                beans.size < 10 -> {
                    mMonitor.setSuccess(beans)
                    mMonitor.setClosure()
                }
                else -> {
                    mMonitor.setSuccess(beans)
                    mCurrent++
                }
            }
        }
    }

    /**
     * The host receives numFound from each successfully parsed page through this interface.
     */
    interface ActionListener {
        fun onSuccess(num: Int)
    }

}
