/*
 * A Drawer that shows the name of an SRT0310 and lists its GUP0000 entries in a vertical list. The
 * item is set through the companion factory and the binding is created in initContentView.
 * onViewCreated then fills the views, or closes the frame when no item was set.
 */
package com.pridalio.client.hunt.cube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvarix.frame.library.Drawer
import com.lanvarix.monitor.library.view.MonitorView
import com.pridalio.client.R
import com.pridalio.client.bean.GUP.GUP0000
import com.pridalio.client.bean.SRT.SRT0310
import com.pridalio.client.databinding.FrameGroupsBinding
import com.pridalio.client.hunt.adpt.GroupsAdapter

class GroupsFrame : Drawer(), View.OnClickListener {

    companion object {
        /**
         * This factory is the only place item gets set. Because item is lateinit, a GroupsFrame
         * built any other way dismisses itself before initView reads it.
         */
        fun instance(item: SRT0310): GroupsFrame {
            return GroupsFrame().setItem(item)
        }
    }

    private lateinit var item: SRT0310

    @JvmName("setItem")
    private fun setItem(item: SRT0310): GroupsFrame {
        this.item = item; return this
    }

    lateinit var binding: FrameGroupsBinding

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frame_groups, container, false)
        // Hands this frame to the binding as its click listener, so onClick receives the layout's
        // clicks.
        binding.apply { setOnClickListener(this@GroupsFrame) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::item.isInitialized) {
            dismiss(); return
        }
        initView(view)
    }

    private fun initView(view: View) {
        // Copies item.data into a new list. A null data gives an empty list, and the adapter is
        // not handed the item's own list.
        var data: MutableList<GUP0000> = arrayListOf<GUP0000>()
        item.data?.let { data.addAll(it) }

        binding.groupsName.text = item.name

        var adapter = GroupsAdapter()
        adapter.setData(data)

        // The list is found on the view, not through the binding. It gets a LinearLayoutManager
        // before the adapter is attached.
        var manager: MonitorView = view.findViewById(R.id.groups_data)
        manager.layoutManager = LinearLayoutManager(context)
        manager.setCompatAdapter(adapter)
    }

    override fun onClick(v: View?) {
        // Only the close button acts, and other IDs are ignored. v must not be null.
        when (v!!.id) {
            R.id.groups_shut -> dismiss()
        }
    }

}
