/*
 * A Frame that asks how to remove a folder: remove only the folder, remove it wholly, or cancel.
 * Each of the three buttons dismisses the frame. The listener is optional; without it, the buttons
 * still close the frame. dismissAllowingStateLoss is used so that dismissing does not throw when
 * the host's state has already been saved.
 */
package com.pridalio.client.core.folder.cube

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanvarix.frame.library.Frame
import com.pridalio.client.R
import com.pridalio.client.databinding.FrameFolderRemoveBinding

class FolderRemoveFrame : Frame(), View.OnClickListener {

    /**
     * Nullable; every call goes through ?., so a missing listener just skips the callback.
     */
    private var mActionListener: ActionListener? = null

    fun setActionListener(listener: ActionListener?): FolderRemoveFrame {
        mActionListener = listener
        return this
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.frame_folder_remove, container, false) as FrameFolderRemoveBinding
        binding.setOnClickListener(this)
        return binding.getRoot()
    }

    /**
     * The callback runs before the dismiss call, while the frame is still attached; other view ids
     * do nothing.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.folder_remove_folder) {
            mActionListener?.onRemoveFolder()
            dismissAllowingStateLoss()
        } else if (view.id == R.id.folder_remove_wholly) {
            mActionListener?.onRemoveWholly()
            dismissAllowingStateLoss()
        } else if (view.id == R.id.folder_remove_cancel) {
            dismissAllowingStateLoss()
        }
    }

    interface ActionListener {
        fun onRemoveFolder()
        fun onRemoveWholly()
    }

    companion object {

        fun instance(listener: ActionListener?): FolderRemoveFrame {
            return FolderRemoveFrame().setActionListener(listener)
        }

    }

}
