/*
 * A popup dialog with modify and delete actions for one folder, placed at a vertical offset from
 * the top of the screen. instance() fills in the folder name, the y offset and the listener
 * through chained setters. onCreateView reads mY, and onClick uses the lateinit folder and
 * listener, so all three must be set before show. The window is styled with no title, a
 * transparent background, 0.5 dim and a width 36dp narrower than the screen. A click on either
 * action passes the folder to the listener and dismisses the dialog.
 */
package com.pridalio.client.core.folder.cube

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lanvarix.monitor.library.help.SizeHelper
import com.pridalio.client.R
import com.pridalio.client.databinding.FrameFloderActionBinding

class FolderActionFrame : DialogFragment(), View.OnClickListener {

    /**
     * Window y offset in pixels, counted from the top edge, applied in onCreateView; it defaults
     * to 0.
     */
    private var mY = 0
    private lateinit var mFolder: String
    private lateinit var mListener: ActionListener
    lateinit var binding: FrameFloderActionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window is set up before the layout is inflated, since requestFeature must run before
        // content is added.
        dialog?.let {
            it.setCanceledOnTouchOutside(true)
            it.window?.let { window ->
                window.requestFeature(Window.FEATURE_NO_TITLE)
                // ColorDrawable(0) is fully transparent, so only the layout's own background is
                // visible.
                window.setBackgroundDrawable(ColorDrawable(0))
                window.decorView.setPadding(0, 0, 0, 0)
                val width = Resources.getSystem().displayMetrics.widthPixels
                // At 3x density on a 1080px screen, the width is 1080 - 108 = 972px.
                window.setLayout(width - SizeHelper.dp2px(36f), ViewGroup.LayoutParams.WRAP_CONTENT)
                window.setDimAmount(0.5f)
                // Because the gravity is TOP, the attributes.y set below moves the dialog down
                // from the top edge.
                window.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                window.setWindowAnimations(0)
                val attributes = window.attributes
                attributes.y = mY
                window.attributes = attributes
            }
        }
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.frame_floder_action, container, false) as FrameFloderActionBinding
        binding = root
        binding.setOnClickListener(this)
        return root.root
    }

    fun setY(y: Int): FolderActionFrame {
        mY = y
        return this
    }


    fun setFolder(folder: String): FolderActionFrame {
        mFolder = folder
        return this
    }

    fun setActionListener(listener: ActionListener): FolderActionFrame {
        mListener = listener
        return this
    }

    /**
     * A null manager, or a failure inside show such as one after state has been saved, is printed
     * instead of propagating.
     */
    fun show(manager: FragmentManager?) {
        try {
            show(manager!!, javaClass.name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clicks on any other view wired to this listener are ignored and leave the dialog open.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.frame_action_modify) {
            mListener.onModifyFolder(mFolder)
            dismiss()
        } else if (v.id == R.id.frame_action_delete) {
            mListener.onDeleteFolder(mFolder)
            dismiss()
        }
    }

    interface ActionListener {
        fun onModifyFolder(folder: String)
        fun onDeleteFolder(folder: String)
    }

    companion object {
        fun instance(folder: String, y: Int, listener: ActionListener): FolderActionFrame {
            return FolderActionFrame().setFolder(folder).setY(y).setActionListener(listener)
        }
    }

}
