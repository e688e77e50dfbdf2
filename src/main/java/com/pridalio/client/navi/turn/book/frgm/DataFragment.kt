/*
 * Shows the books from the stores table as a six-column grid, or an empty view when there are
 * none. `init` builds the list and adapter, then sets up the RecyclerView. It relies on
 * `regViewModel` having already set the lateinit view models, since `initData` passes them to the
 * adapter. The change view model acts as a reload trigger: the login, logout and book-data
 * callbacks post to it, and its observer refills the shared list and updates the switch. Adapter
 * open callbacks send books to `BookHelper` and folders to the folder activity.
 */
package com.pridalio.client.navi.turn.book.frgm

import android.os.SystemClock
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvarix.helper.library.initViewModel
import com.lanvarix.monitor.library.help.MonitorHelper
import com.pridalio.client.R
import com.pridalio.client.bean.BOK.BOK0000
import com.pridalio.client.bean.BOK.BOK0100
import com.pridalio.client.bean.BOK.BOK0200
import com.pridalio.client.data.table.StoresTable
import com.pridalio.client.databinding.FragmentDataBinding
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.help.BookHelper
import com.pridalio.client.navi.port.ActionListener
import com.pridalio.client.navi.port.ActionViewModel
import com.pridalio.client.navi.port.BufferViewModel
import com.pridalio.client.navi.port.ChangeViewModel
import com.pridalio.client.navi.turn.book.adpt.BookAdapter
import com.pridalio.client.navi.turn.book.base.Data
import com.pridalio.client.navi.turn.book.port.OpenListener

class DataFragment : Data<FragmentDataBinding>(), OpenListener {

    /**
     * The same list instance is held by the adapter, so `initBook` refills it in place rather than
     * replacing it.
     */
    private lateinit var data: ArrayList<BOK0000>
    private lateinit var adapter: BookAdapter
    private lateinit var mActionModel: ActionViewModel
    private lateinit var mBufferModel: BufferViewModel
    private lateinit var mChangeModel: ChangeViewModel

    override fun init() {
        initData()
        initView()
    }

    private fun initData() {
        data = ArrayList()
        initBook(data)
        adapter = BookAdapter(data)
        adapter.setActionViewModel(mActionModel)
        adapter.setBufferViewModel(mBufferModel)
        adapter.setAnOpenListener(this)
        adapter.setActionListener(mActionListener)
    }

    private fun initView() {
        binding.dataMonitor.layoutManager = GridLayoutManager(context, 6)
        binding.dataMonitor.addItemDecoration(adapter.Decoration())
        binding.dataMonitor.adapter = adapter
        binding.dataMonitor.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // `canScrollVertically(-1)` is false when nothing lies above, so true means the
                // grid is at its top. `mActionListener` is only set through `instance`, and the
                // `!!` throws otherwise.
                mActionListener!!.onScrollTop(!recyclerView.canScrollVertically(-1))
            }
        })
        // Child 1 shows the book grid, child 0 the empty state
        binding.dataSwitch.displayedChild = if (data.size > 0) 1 else 0
    }

    override fun initContentView(): Int {
        return R.layout.fragment_data
    }

    override fun regViewModel() {
        if (activity != null) {
            mActionModel = initViewModel(this, requireActivity(), ActionViewModel::class.java)
            // Each action value is stored on the adapter, and every cell is rebound so it can
            // reflect it.
            mActionModel.getAction().observe(this, Observer { integer: Int? ->
                adapter.action = integer!!
                adapter.notifyDataSetChanged()
            })
            mBufferModel = initViewModel(this, requireActivity(), BufferViewModel::class.java)
            mChangeModel = initViewModel(this, requireActivity(), ChangeViewModel::class.java)
            // Reload the stored books whenever a change is signalled
            mChangeModel.getChange().observe(this, Observer {
                initBook(data)
                // Only the non-empty branch notifies the adapter; with no books the grid is hidden
                // behind child 0.
                if (data.size > 0) {
                    adapter.notifyDataSetChanged()
                    binding.dataSwitch!!.displayedChild = 1
                } else {
                    binding.dataSwitch!!.displayedChild = 0
                }
            })
        }
    }

    /**
     * Clears all three activity-scoped view models obtained in `regViewModel`.
     */
    override fun unrViewModel() {
        mActionModel.onCleared()
        mBufferModel.onCleared()
        mChangeModel.onCleared()
    }

    private fun initBook(data: ArrayList<BOK0000>) {
        // The list is emptied and then filled from the current stores query, so repeated calls do
        // not duplicate entries.
        if (data.size > 0) data.clear()
        val stores = StoresTable.getInstance().query()
        MonitorHelper.addMonitorBean(data, stores)
    }

    override fun onOpenBook(book: BOK0200) {
        BookHelper.openBook(context, book)
    }

    override fun onOpenFolder(book: BOK0100) {
        ActivityStarter.startFolderActivity(context, book.name)
    }

    override fun onUserLoginSuccess() {
        // The posted value is never read, because the change observer ignores its argument. Any
        // post just triggers a reload.
        mChangeModel!!.setChange(SystemClock.currentThreadTimeMillis())
    }

    override fun onUserQuitsSuccess() {
        mChangeModel!!.setChange(SystemClock.currentThreadTimeMillis())
    }

    override fun onBooksDatumChange() {
        mChangeModel!!.setChange(SystemClock.currentThreadTimeMillis())
    }


    companion object {
        /**
         * Creating the fragment through this factory is the only way `mActionListener` gets set,
         * which both the scroll listener and the adapter use.
         */
        fun instance(listener: ActionListener): DataFragment {
            return DataFragment().setListener(listener)
        }
    }

    private fun setListener(listener: ActionListener): DataFragment {
        mActionListener = listener
        return this
    }
}
