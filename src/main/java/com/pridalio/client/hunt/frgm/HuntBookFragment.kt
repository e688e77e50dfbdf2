/*
 * Lists the stored entries that match a search term and opens a book when one is picked. The term
 * arrives in the fragment arguments under "VALUE". On init the fragment reads the term, queries
 * StoresTable with it, fills the adapter with the result and then attaches the adapter to the list
 * view. The query runs once per init.
 */
package com.pridalio.client.hunt.frgm

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvarix.helper.library.fragment
import com.pridalio.base.fragment.BaseFragment
import com.pridalio.client.R
import com.pridalio.client.bean.BOK.BOK0100
import com.pridalio.client.bean.BOK.BOK0200
import com.pridalio.client.data.table.StoresTable
import com.pridalio.client.databinding.FragmentHuntBookBinding
import com.pridalio.client.help.BookHelper
import com.pridalio.client.hunt.adpt.HuntBookAdapter
import com.pridalio.client.navi.turn.book.port.OpenListener

class HuntBookFragment : BaseFragment<FragmentHuntBookBinding>(), OpenListener {
    private lateinit var adapter: HuntBookAdapter

    /**
     * Starts as an empty string when there are no arguments at all. If arguments exist but the
     * "VALUE" key is absent, Bundle.getString yields null and the search receives null.
     */
    private var value: String? = ""

    override fun initContentView(): Int {
        return R.layout.fragment_hunt_book
    }

    override fun init() {
        // Must run before initData, because initData searches with value.
        prepData()
        initData()
        initView()
    }

    private fun prepData() {
        if (arguments != null) {
            value = arguments?.getString("VALUE")
        }
    }

    private fun initData() {
        adapter = HuntBookAdapter()
        val list = StoresTable.getInstance().search(value)
        adapter.setData(list)
        adapter.setOpenListener(this)
    }

    private fun initView() {
        binding.searchMonitor.layoutManager = LinearLayoutManager(context)
        binding.searchMonitor.adapter = adapter
    }

    override fun onOpenBook(book: BOK0200) {
        BookHelper.openBook(context, book)
    }

    /**
     * Picking a folder entry in this list has no effect; only book entries respond.
     */
    override fun onOpenFolder(book: BOK0100) {
        // Do Nothing
    }

    companion object {
        fun instance(value: String): HuntBookFragment {
            return fragment(HuntBookFragment::class.java) { putString("VALUE", value) }
        }
    }
}
