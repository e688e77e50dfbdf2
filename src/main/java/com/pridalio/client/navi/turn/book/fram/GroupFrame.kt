/*
 * Shows a centered list of folders from StoresTable and hands the user's choice back to the
 * caller. The instance factory sets the move flag and the GroupListener before the frame is shown.
 * When the view is created, those values build a GroupAdapter whose action callbacks land back
 * here. Each of the three actions forwards to the listener first and then closes the frame.
 */
package com.pridalio.client.navi.turn.book.fram

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvarix.frame.library.Frame
import com.pridalio.client.R
import com.pridalio.client.bean.BOK.BOK0100
import com.pridalio.client.data.table.StoresTable
import com.pridalio.client.databinding.FrameGroupBinding
import com.pridalio.client.navi.turn.book.adpt.GroupAdapter

class GroupFrame : Frame(), View.OnClickListener, GroupAdapter.ActionListener {

    /**
     * Read once during initData, both to pick which folders queryFolder returns and to set the
     * adapter's mode, so changing it after the view exists has no effect.
     */
    private var move: Boolean = false
    private lateinit var binding: FrameGroupBinding
    private lateinit var adapter: GroupAdapter
    /**
     * An adapter action fired before setGroupListener would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: GroupListener

    fun setMove(move: Boolean): GroupFrame {
        this.move = move
        return this
    }

    fun setGroupListener(listener: GroupListener): GroupFrame {
        this.listener = listener
        return this
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frame_group, container, false)
        binding.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The data must come first because initView attaches the adapter that initData creates.
        initData()
        initView()
    }

    private fun initData() {
        adapter = GroupAdapter()
        adapter.setActionListener(this)
        adapter.setData(initGroup())
        adapter.setMove(move)
    }

    private fun initView() {
        binding.frameGroupData.layoutManager = LinearLayoutManager(context)
        binding.frameGroupData.adapter = adapter
    }

    private fun initGroup(): MutableList<BOK0100> {
        return StoresTable.getInstance().queryFolder(move)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.frame_group_undo) {
            dismiss()
        }
    }

    /**
     * The listener runs before dismissal, so the caller reacts while the frame still exists. The
     * state-loss variant lets the dismiss go through even if the host has already saved its state.
     */
    override fun onMovGroupAction() {
        listener.onMovGroup()
        dismissAllowingStateLoss()
    }

    override fun onNewGroupAction() {
        listener.onNewGroup()
        dismissAllowingStateLoss()
    }

    override fun onSetGroupAction(value: BOK0100) {
        listener.onSetGroup(value)
        dismissAllowingStateLoss()
    }

    interface GroupListener {

        fun onMovGroup()

        fun onNewGroup()

        fun onSetGroup(value: BOK0100)

    }

    companion object {

        fun instance(move: Boolean, listener: GroupListener): Frame {
            // The setters run before the frame is shown, so move and listener are set by the time
            // onViewCreated reads them.
            return GroupFrame().setMove(move).setGroupListener(listener).setGravity(Gravity.CENTER).setAnimation(0)
        }

    }

}
