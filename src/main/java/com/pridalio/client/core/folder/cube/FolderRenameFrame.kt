/*
 * Shows a centered Frame where the user edits a folder name and gets the new name back through
 * FolderListener. instance() chains setFolder and setFolderListener before the frame is shown.
 * initContentView inflates the layout and hands it a WatcherViewModel. onViewCreated then fills
 * the edit box and observes the model's data to switch the clear and confirm buttons on or off.
 * onClick tells the buttons apart by id: clear empties the box, undo closes, and confirm passes
 * the current text to the listener and then closes.
 */
package com.pridalio.client.core.folder.cube

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.lanvarix.frame.library.Frame
import com.lanvarix.helper.library.initViewModel
import com.pridalio.base.ports.WatcherViewModel
import com.pridalio.client.R
import com.pridalio.client.databinding.FrameFolderRenameBinding

class FolderRenameFrame : Frame(), View.OnClickListener {

    /**
     * Both lateinit fields must be set, as instance() does, before the view is created or confirm
     * is pressed. A frame that the system recreates has neither and closes itself.
     */
    private lateinit var folder: String
    private lateinit var binding: FrameFolderRenameBinding
    /**
     * Created in initContentView, which runs before onViewCreated, so initBind can rely on it.
     */
    private lateinit var watcherModel: WatcherViewModel
    private lateinit var listener: FolderListener

    /**
     * Returns this so the setters can be chained, as instance() does.
     */
    fun setFolder(folder: String): FolderRenameFrame {
        this.folder = folder
        return this
    }

    fun setFolderListener(listener: FolderListener): FolderRenameFrame {
        this.listener = listener
        return this
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frame_folder_rename, container, false)
        watcherModel = initViewModel(this, WatcherViewModel::class.java)
        // Passes the model to the layout's watcher variable so layout expressions can read it.
        binding.watcher = watcherModel
        // One listener serves every clickable view in the layout; onClick picks the action by view
        // id.
        binding.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading either lateinit field before it is set throws, so this check must come before
        // init().
        if (!::folder.isInitialized || !::listener.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        init()
    }

    /**
     * The observer is registered first, then the edit box is filled with the current name.
     */
    private fun init() {
        initBind()
        initView()
    }

    private fun initBind() {
        // Toggle the clear button and the confirm button depending on whether the input is empty
        watcherModel.data.observe(this, Observer { data ->
            if (data != null && context != null) {
                // For example, an empty string hides the clear button, makes confirm unclickable
                // and greys its text, while "a" reverses all three.
                if (data.isEmpty()) {
                    binding.frameFolderClean.visibility = View.GONE
                    // While confirm is unclickable, taps on it do not reach onClick, so an empty
                    // name is not passed to the listener.
                    binding.frameFolderExec.isClickable = false
                    ContextCompat.getColor(binding.frameFolderExec.context, R.color.C7FCDFB).also { binding.frameFolderExec.setTextColor(it) }
                } else {
                    binding.frameFolderClean.visibility = View.VISIBLE
                    binding.frameFolderExec.isClickable = true
                    ContextCompat.getColor(binding.frameFolderExec.context, R.color.CFFFFFF).also { binding.frameFolderExec.setTextColor(it) }
                }
            }
        })
    }

    private fun initView() {
        binding.frameFolderEdit.setText(folder)
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.frame_folder_clean) {
            binding.frameFolderEdit.setText("")
        } else if (id == R.id.frame_folder_undo) {
            dismissAllowingStateLoss()
        } else if (id == R.id.frame_folder_exec) {
            // Passes the raw text without trimming, even if it matches the old name; the listener
            // runs before the frame closes.
            listener.onModFolder(binding.frameFolderEdit.text.toString())
            dismissAllowingStateLoss()
        }
    }

    interface FolderListener {
        fun onModFolder(value: String)
    }

    companion object {

        fun instance(folder: String, listener: FolderListener): Frame {
            return FolderRenameFrame().setFolder(folder).setFolderListener(listener).setGravity(Gravity.CENTER).setAnimation(0)
        }

    }

}
