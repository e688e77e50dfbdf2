/*
 * Shows the import layout as a transparent, untitled dialog pinned to the top of the screen and
 * centered horizontally. Call setY before show, because onCreateView applies the offset while it
 * sets up the window. The show wrapper swallows any exception from showing.
 */
package com.pridalio.client.navi.turn.book.fram

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lanvarix.monitor.library.help.SizeHelper
import com.pridalio.client.R
import com.pridalio.client.databinding.FrameImportBinding

class ImportFrame : DialogFragment(), View.OnClickListener {

    private var mY: Int = 0
    lateinit var binding: FrameImportBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setCanceledOnTouchOutside(true)
        var window = dialog?.window
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.setPadding(0, 0, 0, 0)
        // The width is the full screen width minus 36dp. For example, if dp2px returns 108 on a
        // 1080px-wide screen, the dialog is 972px wide.
        window?.setLayout(Resources.getSystem().displayMetrics.widthPixels - SizeHelper.dp2px(36F), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setDimAmount(0.5F)
        window?.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)
        window?.setWindowAnimations(0)
        // With TOP gravity, y is the offset in pixels from the top of the screen.
        window?.attributes = window?.attributes?.apply { y = mY }
        binding = DataBindingUtil.inflate(inflater, R.layout.frame_import, container, false)
        binding.setOnClickListener(this)
        return binding.root
    }

    fun setY(y: Int): ImportFrame {
        mY = y
        return this
    }

    fun show(manager: FragmentManager?) {
        try {
            // A null manager fails at the !! with a NullPointerException, which the catch also
            // swallows.
            super.show(manager!!, this.javaClass.name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the import item reacts, and it just closes the dialog; clicks on other bound views do
     * nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.frame_import_item_import -> {
                dismiss()
            }

        }
    }

}
