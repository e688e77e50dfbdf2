/*
 * Centered dialog that asks for a folder name and hands it to a FolderListener. instance sets the
 * listener, center gravity and animation 0. initContentView inflates frame_folder and binds a
 * WatcherViewModel, and onViewCreated then observes that model's data to switch the exec and clean
 * buttons on or off. An exec click passes the edit text to onNewFolder and dismisses the dialog.
 */
package com.pridalio.client.navi.turn.book.fram

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.lanvarix.frame.library.Frame
import com.lanvarix.helper.library.initViewModel
import com.pridalio.base.ports.WatcherViewModel
import com.pridalio.client.R
import com.pridalio.client.databinding.FrameFolderBinding

class FolderFrame : Frame(), View.OnClickListener {

    companion object {
        fun instance(listener: FolderListener): Frame {
            return FolderFrame().setFolderListener(listener)
                    .setGravity(Gravity.CENTER).setAnimation(0)
        }
    }

    private lateinit var binding: FrameFolderBinding
    private lateinit var watcherModel: WatcherViewModel
    /**
     * Set only by setFolderListener, so an exec click on a frame built without it throws.
     */
    private lateinit var listener: FolderListener

    fun setFolderListener(listener: FolderListener): FolderFrame {
        this.listener = listener
        return this
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frame_folder, container, false) as FrameFolderBinding
        watcherModel = this.initViewModel(WatcherViewModel::class.java)
        binding.watcher = watcherModel
        binding.onClickListener = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initBind()
        initView()
    }

    private fun initBind() {
        watcherModel.data.observe(this) { content ->
            if (content == null || context == null) {
                return@observe
            }
            // An empty name hides the clean button and makes exec unclickable in color C7FCDFB.
            // Any other text shows clean and restores exec in CFFFFFF.
            if (content.isEmpty()) {
                binding.frameFolderClean.visibility = View.GONE
                binding.frameFolderExec.isClickable = false
                binding.frameFolderExec.setTextColor(ContextCompat.getColor(binding.frameFolderExec.context, R.color.C7FCDFB))
            } else {
                binding.frameFolderClean.visibility = View.VISIBLE
                binding.frameFolderExec.isClickable = true
                binding.frameFolderExec.setTextColor(ContextCompat.getColor(binding.frameFolderExec.context, R.color.CFFFFFF))
            }
        }
        // Binds now, as binding makes exec clickable, then refuses the empty name shown first.
        binding.executePendingBindings()
        watcherModel.setData("")
    }

    private fun initView() {
        binding.frameFolderEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.frameFolderHint.text = "分组名"
                binding.frameFolderEdit.hint = ""
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.frame_folder_clean -> binding.frameFolderEdit.setText("")
            // Undo closes without calling the listener. dismissAllowingStateLoss still works after
            // the state has been saved.
            R.id.frame_folder_undo -> dismissAllowingStateLoss()
            R.id.frame_folder_exec -> {
                // The text is passed as typed, with no trimming, so a name made of spaces counts
                // as not empty.
                listener.onNewFolder(binding.frameFolderEdit.text.toString())
                dismissAllowingStateLoss()
            }
        }
    }

    interface FolderListener {
        fun onNewFolder(value: String)
    }

}
