/*
 * Shows the items of one category in a two-column grid. The category arrives as a parcelable
 * "Value" extra; its name becomes the title and its typeID is posted to the category endpoint. The
 * JSON array reply is parsed into a list, handed to the adapter, and the view animator switches to
 * its second child. Failures leave the screen as it was. Clicks on the top bar either close the
 * activity or open the search screen.
 */
package com.pridalio.client.sort.main

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.orhanobut.logger.Logger
import com.lanvarix.http.client.library.handler.TextHandler
import com.lanvarix.tinker.library.Tinker
import com.pridalio.base.activity.BaseActivity
import com.pridalio.client.R
import com.pridalio.client.bean.SOT.SOT0100
import com.pridalio.client.bean.SOT.SOT0200
import com.pridalio.client.bean.SOT.SOT0210
import com.pridalio.client.databinding.ActivityCategoryBinding
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.http.API
import com.pridalio.client.http.Client
import com.pridalio.client.sort.adpt.CategoryAdapter
import okhttp3.Headers

class CategoryActivity : BaseActivity<ActivityCategoryBinding>(), View.OnClickListener {
    private var mAdapter: CategoryAdapter? = null
    /**
     * Read from the intent in initData and later dereferenced with !!, so starting this activity
     * without a "Value" extra throws.
     */
    private var mValue: SOT0100? = null
    override fun initContentView(): Int {
        return R.layout.activity_category
    }

    override fun setBarColor(): Int {
        return R.color.CFFFFFF
    }

    /**
     * initData must run before initView and initPost, because both dereference mValue and the
     * adapter it creates.
     */
    override fun init() {
        initBind()
        initBars()
        initData()
        initView()
        initPost()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    private fun initData() {
        mValue = intent.getParcelableExtra("Value")
        mAdapter = CategoryAdapter()
    }

    private fun initView() {
        binding.categoryTopName.text = mValue!!.typeName
    }

    private fun initPost() {
        process()
    }

    private fun process() {
        val map: MutableMap<String, String> = LinkedHashMap()
        // A null typeID is sent as an empty string rather than omitting the key.
        map["typeid"] = mValue!!.typeID ?: ""
        Client.post(API.categoryUrl, map, object : TextHandler() {
            override fun onSuccess(statusCode: Int, headers: Headers, response: String) {
                // A parse error is handled the same way as a network error, through
                // onProcessFailure.
                try {
                    Logger.e(response)
                    val list: List<SOT0200> = JSON.parseArray(response, SOT0210::class.java)
                    onProcessSuccess(list)
                } catch (e: Exception) {
                    onProcessFailure()
                }
            }

            override fun onFailure(e: Exception) {
                onProcessFailure()
            }
        })
    }

    private fun onProcessSuccess(beans: List<SOT0200>) {
        Logger.e(beans.toString())
        binding.categoryMonitor.setLayoutManager(GridLayoutManager(this, 2))
        mAdapter?.setData(beans)
        binding.categoryMonitor.setCompatAdapter(mAdapter)
        // This switches to index 1, the animator's second child. Since onProcessFailure does
        // nothing, any failure leaves the first child showing.
        binding.categoryAnimator.displayedChild = 1
    }

    private fun onProcessFailure() {}
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.category_top_back -> {
                ActivityCloser.finish(this)
            }
            R.id.category_top_star -> {
                // An empty string is passed as the search argument.
                ActivityStarter.startSearchFactorActivity(this, "")
            }
        }
    }

}
