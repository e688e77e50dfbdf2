/*
 * Shows a category browser: it reads a SOT0100 from its arguments, posts its typeID to the
 * category endpoint and turns the returned "catvalue" array into a list of SOT0200 items through
 * SortPackManager. The whole list fills a two-column grid, while only its SOT0210 entries feed a
 * horizontal cursor bar and a three-column dropdown. Scrolling the grid moves the cursor
 * highlight, and tapping a cursor or dropdown entry scrolls the grid to the matching item. init
 * must create the adapters before the request starts, because the response callbacks bind them to
 * the views.
 */
package com.pridalio.client.sort.frgm

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.orhanobut.logger.Logger
import com.lanvarix.helper.library.fragment
import com.lanvarix.helper.library.gone
import com.lanvarix.helper.library.startDownAnimation
import com.lanvarix.helper.library.startRiseAnimation
import com.lanvarix.helper.library.visible
import com.lanvarix.http.client.library.handler.TextHandler
import com.pridalio.base.fragment.BaseFragment
import com.pridalio.base.views.Shadow
import com.pridalio.client.R
import com.pridalio.client.bean.SOT.SOT0100
import com.pridalio.client.bean.SOT.SOT0200
import com.pridalio.client.bean.SOT.SOT0210
import com.pridalio.client.databinding.FragmentSortDataBinding
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.sort.adpt.CategoryAdapter
import com.pridalio.client.sort.adpt.CursorAdapter
import com.pridalio.client.sort.adpt.QuickAdapter
import com.pridalio.client.sort.help.SortPackManager
import okhttp3.Headers

class SortFragment : BaseFragment<FragmentSortDataBinding>(), View.OnClickListener, QuickAdapter.QuickListener, CursorAdapter.CursorListener {

    private var mQuickAdapter: QuickAdapter? = null
    private var mCursorAdapter: CursorAdapter? = null
    private var mCategoryAdapter: CategoryAdapter? = null
    /**
     * Stays null when the fragment has no arguments; the request then sends an empty typeid and
     * the dropdown title is empty.
     */
    private var mValue: SOT0100? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The "VALUE" key must match the one written by instance().
            mValue = requireArguments().getParcelable<SOT0100>("VALUE")
        }
    }

    override fun initContentView(): Int = R.layout.fragment_sort_data

    /**
     * The order matters: initData builds the adapters that the scroll listener and the request
     * callbacks use.
     */
    override fun init() {
        initBind()
        initData()
        initView()
        initPost()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
        // Touching the dimmed mask closes the dropdown the same way the sort_rise button does.
        binding.sortMoreMask.setOnTouchListener(object : Shadow.TouchListener {
            override fun onTouch() {
                sortRise()
            }
        })
    }

    private fun initData() {
        mQuickAdapter = QuickAdapter()
        mQuickAdapter!!.setCursorListener(this)
        mCursorAdapter = CursorAdapter()
        mCursorAdapter!!.setCursorListener(this)
        mCategoryAdapter = CategoryAdapter()
        mCategoryAdapter!!.setTypeID(mValue?.typeID)
    }

    private fun initView() {
        // Keeps the cursor bar in sync with the first visible category
        binding.sortMonitor.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds because bindAssort installs a GridLayoutManager, which extends
                // LinearLayoutManager.
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val position = manager.findFirstVisibleItemPosition()
                if (mCursorAdapter != null) {
                    // If the category adapter is missing or returns no code, an empty string is
                    // passed as the cursor code.
                    mCursorAdapter!!.setCursorPosition(binding.sortCursor, mCategoryAdapter?.findCursorCode(position)?:"")
                }
            }
        })
    }

    private fun initPost() {
        process()
    }

    private fun process() {
        val params: MutableMap<String, String> = linkedMapOf()
        params["typeid"] = mValue?.typeID?: ""
        Client.post(API.getCategoryUrl(), params, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                try {
                    Logger.e(response)
                    val json = JSON.parseObject(response)
                    // Only code 0 counts as success. A non-zero code, a parse error or missing
                    // keys all end in onProcessFailure.
                    val code = json.getIntValue("code")
                    if (code == 0) {
                        val jsonArray = json.getJSONArray("catvalue")
                        onProcessSuccess(SortPackManager.pack(jsonArray))
                    } else {
                        onProcessFailure()
                    }
                } catch (e: Exception) {
                    onProcessFailure()
                }
            }

            override fun onFailure(error: Exception) {
                onProcessFailure()
            }
        })
    }

    private fun onProcessSuccess(value: MutableList<out SOT0200>) {
        Logger.e(value.toString())
        bindCursor(value)
        bindAssort(value)
    }

    private fun bindCursor(value: MutableList<out SOT0200>) {
        binding.sortCursor.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        if (mCursorAdapter != null) {
            // Keeps only SOT0210 entries, so a packed list [A(SOT0200), b(SOT0210), c(SOT0210)]
            // gives the cursor bar [b, c].
            val list: MutableList<SOT0210> = mutableListOf()
            value.forEach {
                if (it is SOT0210) {
                    list.add(it)
                }
            }
            mCursorAdapter!!.data = list
        }
        binding.sortCursor.setAdapter(mCursorAdapter)
    }

    private fun bindAssort(value: MutableList<out SOT0200>) {
        binding.sortMonitor.setLayoutManager(GridLayoutManager(context, 2))
        mCategoryAdapter?.setData(value)
        binding.sortMonitor.setCompatAdapter(mCategoryAdapter)
        // Switches the animator to its content child only after both adapters have data.
        binding.sortAnimator.setDisplayedChild(1)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.sort_more -> sortDown()
            R.id.sort_rise -> sortRise()
        }
    }

    /**
     * The dropdown reuses the cursor bar's list and current code, so it shows the same entries
     * with the same selection.
     */
    private fun sortDown() {
        if (mQuickAdapter != null) {
            mQuickAdapter?.setData(mCursorAdapter?.data)
        }
        if (mQuickAdapter != null) {
            mQuickAdapter?.setCode(mCursorAdapter?.getCursorCode())
        }
        binding.sortMoreName.setText(mValue?.typeName?:"")
        binding.sortMoreData.setLayoutManager(GridLayoutManager(context, 3))
        binding.sortMoreData.setAdapter(mQuickAdapter)
        // Shows the mask so that a touch outside the dropdown can close it through sortRise.
        binding.sortMoreMask.visible()
        binding.sortMoreMain.startDownAnimation()
    }

    private fun sortRise() {
        binding.sortMoreMask.gone()
        binding.sortMoreMain.startRiseAnimation()
    }

    /**
     * Closes the dropdown first, then reuses the cursor-click path to scroll the grid.
     */
    override fun onQuickClick(value: SOT0210) {
        sortRise()
        onCursorClick(value)
    }

    override fun onCursorClick(value: SOT0210) {
        // Falls back to position 0 when there is no category adapter or no position is found. An
        // offset of 0 puts the category at the top of the grid.
        val position = mCategoryAdapter?.findCursorPosition(value)?:0
        val manager: LinearLayoutManager = binding.sortMonitor.layoutManager as LinearLayoutManager
        manager.scrollToPositionWithOffset(position, 0)
    }

    /**
     * Empty body: on failure the animator keeps its initial child and nothing is bound.
     */
    private fun onProcessFailure() {}

    companion object {

        /**
         * Stores the value under "VALUE", which onCreate reads back.
         */
        fun instance(value: SOT0100): SortFragment = SortFragment::class.java.fragment { putParcelable("VALUE", value) }

    }

}
