/*
 * Lists the sort menu entries and places a SortFragment for the chosen entry into the sort_hold
 * container. After the view is created, the first entry is made current and passed to onSortClick,
 * so its content shows before any tap. Each later tap takes the same path.
 */
package com.pridalio.client.sort.frgm

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView

import com.lanvarix.tangram.library.view.TangramView
import com.pridalio.base.fragment.BaseFragment
import com.pridalio.client.R
import com.pridalio.client.bean.SOT.SOT0100
import com.pridalio.client.sort.adpt.MenuAdapter
import com.pridalio.client.sort.help.SortHelper

class MenuFragment : BaseFragment(), MenuAdapter.ActionListener {

    @BindView(R.id.menu_monitor)
    lateinit var mMonitor: TangramView

    /**
     * Filled on first use by SortHelper.initMenu(). It must hold at least one entry, since
     * getItem(0) is read at start.
     */
    private val mMenuData: ArrayList<SOT0100> by lazy { SortHelper.initMenu() }

    override fun getRootViewID(): Int {
        return R.layout.fragment_sort_menu
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private var mAdapter: MenuAdapter? = null

    private fun init() {
        // initData must run first because it creates the adapter that the later steps use with !!.
        initData()
        initView()
        initSort()
    }

    private fun initData() {
        mAdapter = MenuAdapter(this)
    }

    private fun initView() {
        mAdapter?.setData(mMenuData)
        mAdapter?.setCurrent(mAdapter!!.getItem(0) as SOT0100)
        mMonitor.setLayoutManager(LinearLayoutManager(context))
        mMonitor.setCompatAdapter(mAdapter)
    }

    private fun initSort() {
        onSortClick(mAdapter!!.getItem(0) as SOT0100)
    }

    override fun onSortClick(bean: SOT0100) {
        mAdapter!!.setCurrent(bean)
        mAdapter!!.notifyDataSetChanged()

        val fragment: Fragment = SortFragment.instance(bean)
        val transaction: FragmentTransaction = fragmentManager!!.beginTransaction()
        // replace drops the fragment that sort_hold held, so only the latest choice stays shown.
        transaction.replace(R.id.sort_hold, fragment)
        transaction.commit()
    }

}
