/*
 * Drives the search-term entry screen, where the field's content picks the fragment shown in
 * hunt_word_holder: past searches when the field is empty, or linked suggestions for the current
 * text. A term can come from the search key, the search button or onWordClick. Each is saved into
 * SearchTable, opens the result activity with HUT0100(0, term) and closes this screen. initPast
 * runs before initView attaches the text listener, so a term prefilled from the intent is set
 * before that listener exists.
 */
package com.pridalio.client.hunt.main

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.lanvarix.helper.library.afterTextChanged
import com.lanvarix.helper.library.commit
import com.lanvarix.helper.library.hideKeyboard
import com.lanvarix.helper.library.onSearchAction
import com.lanvarix.helper.library.showKeyboard
import com.lanvarix.helper.library.value
import com.lanvarix.tinker.library.Tinker
import com.pridalio.base.activity.BaseActivity
import com.pridalio.client.R
import com.pridalio.client.bean.HUT.HUT0100
import com.pridalio.client.data.table.SearchTable
import com.pridalio.client.databinding.ActivitySearchFactorBinding
import com.pridalio.client.help.ActivityCloser
import com.pridalio.client.help.ActivityStarter
import com.pridalio.client.hunt.frgm.HuntLinkFragment
import com.pridalio.client.hunt.frgm.HuntPastFragment
import com.pridalio.client.hunt.port.HuntListener

class SearchFactorActivity : BaseActivity<ActivitySearchFactorBinding>(), HuntListener, View.OnClickListener {

	/**
	 * Optional starting term from the "Value" extra; null or empty means the screen opens on the
	 * past-search list.
	 */
	private var mValue: String? = ""

	override fun initContentView(): Int {
		return R.layout.activity_search_factor
	}

	override fun setBarColor(): Int {
		return R.color.CFFFFFF
	}

	override fun init() {
		initBind()
		initBars()
		initData()
		initPast()
		initView()
	}

	private fun initBind() {
		binding.setOnClickListener(this)
	}

	private fun initBars() {
		Tinker.setBarLightMode(this)
	}

	private fun initData() {
		mValue = intent.getStringExtra("Value")
	}

	private fun initView() {
		binding.huntWordBarWord.afterTextChanged {
			// Every edit commits a new fragment to the holder, so the list follows the field's
			// text as the user types.
			if (TextUtils.isEmpty(it)) commitPast() else commitLink(it)
			binding.huntWordBarClear.visibility = if (TextUtils.isEmpty(it)) View.GONE else View.VISIBLE
		}
		binding.huntWordBarWord.onSearchAction {
			onSearchAction()
		}
	}

	private fun initPast() {
		if (mValue.isNullOrEmpty()) {
			commitPast()
		} else {
			binding.huntWordBarWord.setText(mValue ?: "")
			// Puts the cursor after the prefilled term; mValue is non-null here because the empty
			// check above failed.
			binding.huntWordBarWord.setSelection(mValue!!.length)
			showKeyboard(binding.huntWordBarWord)
		}
	}

	private fun onSearchAction() {
		hideKeyboard(binding.huntWordBarWord)
		val value = binding.huntWordBarWord.text.value()
		// Only non-empty input is saved and searched; empty input shows a toast and the screen
		// stays open.
		if (!TextUtils.isEmpty(value)) {
			SearchTable.getInstance()?.insert(value)
			ActivityStarter.startHuntDataActivity(this, HUT0100(0, value))
			ActivityCloser.finish(this)
		} else Toast.makeText(this, "搜索词不能为空", Toast.LENGTH_SHORT).show()
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.hunt_word_bar_back -> ActivityCloser.finish(this)
			R.id.hunt_word_bar_clear -> binding.huntWordBarWord.setText("")
			R.id.hunt_word_bar_hunt -> onSearchAction()
		}
	}

	/**
	 * A word picked through HuntListener takes the same save, open and finish path as a typed
	 * search.
	 */
	override fun onWordClick(word: String) {
		SearchTable.getInstance()?.insert(word)
		ActivityStarter.startHuntDataActivity(this, HUT0100(0, word))
		ActivityCloser.finish(this)
	}

	private fun commitPast() {
		commit(R.id.hunt_word_holder, HuntPastFragment.instance())
	}

	private fun commitLink(value: String) {
		commit(R.id.hunt_word_holder, HuntLinkFragment.instance(value))
	}

}
