/*
 * Shows search results for a HUT0100 read from the "Value" extra, with a term list inside an
 * end-side drawer. The results fragment in search_holder is committed once at start. It is
 * committed again whenever the TEM0201 view model posts a term. Then the term's typeID becomes the
 * sort, the drawer closes, and 400 ms later a fresh HuntDataFragment replaces the old one. Tapping
 * the query text reopens the entry screen with the word prefilled and closes this one.
 */
package com.pridalio.client.hunt.main

import android.view.Gravity
import android.view.View
import com.orhanobut.logger.Logger
import com.lanvarix.helper.library.initViewModel
import com.lanvarix.helper.library.commit as commitFragment
import com.lanvarix.tinker.library.Tinker
import com.pridalio.base.activity.BaseActivity
import com.pridalio.base.proxy.DrawerListenerAdapter
import com.pridalio.client.R
import com.pridalio.client.bean.HUT.HUT0100
import com.pridalio.client.bean.TEM.TEM0201
import com.pridalio.client.databinding.ActivitySearchResultBinding
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.hunt.frgm.HuntDataFragment
import com.pridalio.client.hunt.frgm.HuntTermFragment

class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>(),
        HuntDataFragment.ActionListener, View.OnClickListener {

    /**
     * Holds the query and sort passed to each results commit; picking a term changes sort on this
     * same object.
     */
    private var mValue: HUT0100? = null

    override fun initContentView(): Int {
        return R.layout.activity_search_result
    }

    override fun setBarColor(): Int {
        return R.color.CFFFFFF
    }

    override fun init() {
        initBind()
        initBars()
        initPort()
        initData()
        initDraw()
        initView()
        initTerm()
        initPost()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    private fun initPort() {
        val source = initViewModel(TEM0201::class.java)
        source.term.observe(this) {
            Logger.e(it.typeName)
            mValue?.sort = it.typeID
            binding.huntDrawer.closeDrawer(Gravity.END)
            // The delay lets the drawer close before the results fragment is swapped.
            binding.huntDrawer.postDelayed({
                commit(mValue!!)
            }, 400)
        }
    }

    private fun initData() {
        mValue = intent.getParcelableExtra("Value")
    }

    private fun initDraw() {
        binding.huntDrawer.addDrawerListener(object : DrawerListenerAdapter() {
            override fun onDrawerOpened(drawerView: View) {
                // Swipe-back is off while the drawer is open, so the drawer does not compete with
                // the gesture that leaves the screen.
                setSwipeBackEnable(false)
            }

            override fun onDrawerClosed(drawerView: View) {
                setSwipeBackEnable(true)
            }
        })
    }

    private fun initView() {
        binding.huntDataHolder.searchBarText.text = mValue?.word
        binding.huntDataHolder.searchBarBack.setOnClickListener(this)
        binding.huntDataHolder.searchBarText.setOnClickListener(this)
        binding.huntDataHolder.searchBarHunt.setOnClickListener(this)
    }

    private fun initTerm() {
        commitFragment(R.id.hunt_term_holder, HuntTermFragment.instance())
    }

    private fun initPost() {
        commit(mValue!!)
    }

    private fun commit(value: HUT0100) {
        commitFragment(R.id.search_holder, HuntDataFragment.instance(value))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_bar_back -> ActivityCloser.finish(this)
            R.id.search_bar_text -> onWord()
            R.id.search_bar_hunt -> onOpen()
        }
    }

    private fun onOpen() {
        binding.huntDrawer.openDrawer(Gravity.END)
    }

    private fun onWord() {
        // Passes the current word back so the entry screen opens with it in the field.
        ActivityStarter.startSearchFactorActivity(this, mValue?.word)
        ActivityCloser.finish(this)
    }

    override fun onSuccess(num: Int) {
        // Formats the count with 条 appended; a count of 25 shows as "25条".
        binding.huntDataHolder.searchBarNum.text = String.format("%s条", num)
    }

}
