/*
 * Runs a book search screen. A text watcher shows or hides the clear button, and onClick routes
 * the back and clear buttons. The keyboard's search action hides the keyboard and places a
 * HuntBookFragment for the typed text into the search_hold container. Each new search replaces the
 * fragment in that same container.
 */
package com.pridalio.client.hunt.main

import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lanvarix.helper.library.commit
import com.lanvarix.helper.library.hideKeyboard
import com.lanvarix.tinker.library.Tinker
import com.pridalio.base.activity.BaseActivity
import com.pridalio.base.proxy.TextWatcherAdapter
import com.pridalio.client.R
import com.pridalio.client.databinding.ActivitySearchBookBinding
import com.pridalio.client.hunt.frgm.HuntBookFragment

class SearchBooksActivity : BaseActivity<ActivitySearchBookBinding>(), View.OnClickListener, TextView.OnEditorActionListener {

    override fun initContentView(): Int {
        return R.layout.activity_search_book
    }

    override fun setBarColor(): Int {
        return R.color.CFFFFFF
    }

    override fun init() {
        initBars()
        initBind()
        initView()
    }

    private fun initBars() {
        Tinker.setBarLightMode(this)
    }

    private fun initBind() {
        binding.setOnClickListener(this)
        binding.setTextWatcher(SearchWatcher())
    }

    private fun initView() {
        binding.searchWord.setOnEditorActionListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.search_back -> finish()
            R.id.search_clean -> binding.searchWord.setText("")
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(binding.searchWord)
            // The query comes from the view that fired the action, so searching again with new
            // text swaps in a fragment for that text.
            commit(R.id.search_hold, HuntBookFragment.instance(v!!.text.toString()))
            return true
        }
        // Returning false hands every other editor action back to the default handling.
        return false
    }

    inner class SearchWatcher : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            if (!TextUtils.isEmpty(s.toString())) {
                binding.searchClean.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so nearby views do not
                // shift as text appears or is cleared.
                binding.searchClean.visibility = View.INVISIBLE
            }
        }
    }

}
