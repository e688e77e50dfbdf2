/*
 * Shows a three-column grid of term options and passes the adapter's current selection to a
 * TEM0201 view model. The model is obtained in onCreate, while init wires the layout's click
 * handler to this fragment and attaches an adapter filled with the TermHelper list. The exec
 * button pushes the selection, and the undo button resets it before pushing.
 */
package com.pridalio.client.hunt.frgm

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvarix.helper.library.fragment
import com.lanvarix.helper.library.initViewModel
import com.pridalio.base.fragment.BaseFragment
import com.pridalio.client.R
import com.pridalio.client.bean.TEM.TEM0000
import com.pridalio.client.bean.TEM.TEM0200
import com.pridalio.client.bean.TEM.TEM0201
import com.pridalio.client.databinding.FragmentHuntTermBinding
import com.pridalio.client.hunt.adpt.HuntTermAdapter
import com.pridalio.client.hunt.help.TermHelper

class HuntTermFragment : BaseFragment<FragmentHuntTermBinding>(), View.OnClickListener {

    companion object {
        fun instance(): HuntTermFragment {
            return fragment(HuntTermFragment::class.java)
        }
    }

    var mAdapter: HuntTermAdapter? = null

    /**
     * Built from TermHelper.initTerm() on first access, which happens in initView.
     */
    private val mTermData: ArrayList<TEM0000> by lazy { TermHelper.initTerm() }

    private var mModel: TEM0201? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mModel = initViewModel(this, requireActivity(), TEM0201::class.java)
    }

    override fun initContentView(): Int = R.layout.fragment_hunt_term

    override fun init() {
        initBind()
        initData()
        initView()
    }

    private fun initBind() {
        binding.setOnClickListener(this)
    }

    private fun initData() {
        mAdapter = HuntTermAdapter(this)
    }

    private fun initView() {
        binding.huntTermSort.setLayoutManager(GridLayoutManager(context, 3))
        mAdapter?.setData(mTermData)
        binding.huntTermSort.setCompatAdapter(mAdapter)
    }

    override fun onClick(v: View?) {
        // Clicks on any other id are ignored.
        when (v?.id) {
            R.id.hunt_term_undo -> onUndo()
            R.id.hunt_term_exec -> onExec()
        }
    }

    fun onExec() {
        // The !! requires init to have created the adapter before either button is handled.
        mModel?.setTerm(mAdapter!!.current)
    }

    private fun onUndo() {
        // Puts back the selection the adapter starts with, then sends it as onExec does.
        mAdapter?.current = TEM0200(0, "全部")
        // Rebinds every row against the reset selection.
        mAdapter?.notifyDataSetChanged()
        onExec()
    }

}
