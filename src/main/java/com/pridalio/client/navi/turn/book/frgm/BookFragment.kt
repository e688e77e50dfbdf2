/*
 * Hosts the book screen: a one-page pager and its tab strip, a stored-book total, and a selection
 * mode driven by view models shared with the activity. Activity-scoped observers toggle selection
 * mode, show a summary of the marked items, and refresh the total. The base class calls init() to
 * build the adapter and views, and scroll and login callbacks update the header. Clicks are turned
 * into actions on the shared ActionViewModel, and the observers react to them.
 */
package com.pridalio.client.navi.turn.book.frgm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanvarix.helper.library.initViewModel
import com.pridalio.base.views.StatusBar
import com.pridalio.client.R
import com.pridalio.client.data.table.StoresTable
import com.pridalio.client.databinding.FragmentNavigationBookBinding
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.navi.port.ActionViewModel
import com.pridalio.client.navi.port.BufferViewModel
import com.pridalio.client.navi.port.NumberViewModel
import com.pridalio.client.navi.turn.book.base.Book
import com.pridalio.client.navi.turn.book.fram.ImportFrame

class BookFragment : Book<FragmentNavigationBookBinding>(), View.OnClickListener {

    private lateinit var numberViewModel: NumberViewModel
    private lateinit var actionViewModel: ActionViewModel
    private lateinit var bufferViewModel: BufferViewModel
    private lateinit var stateAdapter: FragmentStateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData calls these observers only once the fragment is started, so bufferViewModel is
        // assigned by then even though the action observer refers to it first.
        activity?.let {
            actionViewModel = initViewModel(requireActivity(), ActionViewModel::class.java)
            // 0 enters selection mode, 1 leaves it and clears the marks
            actionViewModel.getAction().observe(this, Observer<Int?> { action: Int? ->
                if (action == ActionViewModel.ACTION_SELECT) {
                    binding.bookAnimator.setDisplayedChild(1)
                    // Swiping is turned off while selecting, so marks stay tied to the visible
                    // page.
                    binding.bookPager.isUserInputEnabled = false
                } else if (action == ActionViewModel.ACTION_CANCEL) {
                    binding.bookAnimator.setDisplayedChild(0)
                    binding.bookPager.isUserInputEnabled = true
                    // Setting null makes the marks observer below show census child 0.
                    bufferViewModel.getMarks().value = null
                }
            })
            bufferViewModel = initViewModel(requireActivity(), BufferViewModel::class.java)
            bufferViewModel.getMarks().observe(this, Observer<java.util.HashMap<Long, Int>?> { marks ->
                if (marks == null || marks.isEmpty()) {
                    binding.bookCensus.setDisplayedChild(0)
                } else {
                    binding.bookCensus.setDisplayedChild(1)
                    // Entries valued 1 count as files and the rest as folders. For example, {5:1,
                    // 6:1, 7:0} gives notice(2, 1).
                    binding.bookNotice.text = notice(count(marks), marks.size - count(marks))
                }
            })
            numberViewModel = initViewModel(requireActivity(), NumberViewModel::class.java)
            numberViewModel.getNumber().observe(this, Observer { initSums() })
        }
    }

    override fun initContentView(): Int {
        return R.layout.fragment_navigation_book
    }

    /**
     * The order matters, because initData must create stateAdapter before initView attaches it to
     * the pager.
     */
    override fun init() {
        initBind()
        initData()
        initSums()
        initView()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initData() {
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(DataFragment.instance(this))
        // Only one page is listed, so createFragment returns the same DataFragment instance that
        // was built above.
        stateAdapter = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return 1
            }
        }
    }

    private fun initSums() {
        // This is re-run on number changes, login and logout, so the count is read fresh from
        // StoresTable each time.
        binding.bookNumber.text = getString(R.string.navigation_book_number, StoresTable.getInstance().queryNumber())
    }

    private fun initView() {
        binding.bookPager.setAdapter(stateAdapter)
        // Child 0 is the RecyclerView inside ViewPager2, and this turns off its overscroll effect.
        binding.bookPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        binding.bookPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the bookHandle animator on the child that matches the page index.
                binding.bookHandle.displayedChild = position
            }
        })
        TabLayoutMediator(binding.bookTaber, binding.bookPager) { tab: TabLayout.Tab, position: Int ->
            if (position == 0) {
                tab.text = "书架"
            }
        }.attach()
    }

    /**
     * Returns the number of entries whose value is exactly 1.
     */
    private fun count(value: HashMap<Long, Int>): Int {
        return value.filter {
            it.value == 1
        }.map {
            it.key
        }.size
    }

    /**
     * notice is only reached with a non-empty map, so both counts cannot be zero. Any mix of files
     * and folders, such as (2, 1), uses the combined string.
     */
    private fun notice(file: Int, folder: Int): String {
        val result: String
        result = if (file == 0 && folder > 0) {
            getString(R.string.navigation_book_group, folder)
        } else if (file > 0 && folder == 0) {
            getString(R.string.navigation_book_book, file)
        } else {
            getString(R.string.navigation_book_mix, file, folder)
        }
        return result
    }

    override fun onScrollTop(top: Boolean) {
        if (top) {
            // Each check skips setting a visibility the view already has.
            if (binding.bookWire.visibility != View.GONE) {
                binding.bookWire.visibility = View.GONE
            }
        } else {
            if (binding.bookWire.visibility != View.VISIBLE) {
                binding.bookWire.visibility = View.VISIBLE
            }
        }
    }

    override fun onUserQuitsSuccess() {
        initSums()
    }

    override fun onUserLoginSuccess() {
        initSums()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.book_action) {
            ActivityStarter.startSearchBooksActivity(requireContext())
        } else if (id == R.id.book_import && v != null) {
            val location = IntArray(2)
            v.getLocationInWindow(location)
            v.getLocationOnScreen(location)
            // The popup is placed 20 px below the button's bottom edge, in screen coordinates. For
            // example, a top of 300 and a height of 100 give 420, and a 60 px status bar leaves a
            // y of 360.
            val y = location[1] + v.height + 20
            val result = y - StatusBar.getStatusBarHeight(v.context)
            ImportFrame()
                    .setY(result)
                    .show(childFragmentManager)
        } else if (id == R.id.book_select) {
            actionViewModel.setAction(ActionViewModel.ACTION_SELECT)
        } else if (id == R.id.book_choice) {
            actionViewModel.setAction(ActionViewModel.ACTION_CHOICE)
        } else if (id == R.id.book_cancel) {
            actionViewModel.setAction(ActionViewModel.ACTION_CANCEL)
        }
    }

    companion object {
        fun instance(): BookFragment {
            return BookFragment()
        }
    }
}
