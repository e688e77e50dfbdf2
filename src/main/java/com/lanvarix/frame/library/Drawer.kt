/*
 * Base class for bottom-sheet dialogs: subclasses supply the content through initContentView and
 * may override the drawer and view-model hooks. onCreateView styles the dialog window before
 * returning the content, and onStart attaches a sheet callback that forwards state and slide
 * events to the open hooks. regViewModel and unrViewModel run after super in onCreate and
 * onDestroy. The chained setters only change fields that onCreateView reads, so they take effect
 * only if called before the view is created.
 */
package com.lanvarix.frame.library

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class Drawer : BottomSheetDialogFragment() {

    private var dimAmount = 0.5f
    private var isCancel = true
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * The dialog is built with a custom bottom-sheet style instead of the fragment's getTheme
     * value.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), R.style.Sun_Bottom_Frame)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only touch-outside cancelling is set here; unlike Frame, the dialog's back-key
        // cancelability is left unchanged.
        if (dialog is BottomSheetDialog) {
            dialog?.setCanceledOnTouchOutside(isCancel)
            dialog?.window?.let {
                // requestFeature is called here, before the content view is returned and attached,
                // since window features must be requested before content is added.
                it.requestFeature(Window.FEATURE_NO_TITLE)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setDimAmount(dimAmount)
            }
        }
        return initContentView(inflater, container)
    }

    override fun onStart() {
        super.onStart()
        // The sheet is looked up by the Material library's bottom-sheet container id; if it is not
        // found, no callback is registered.
        val sheet: FrameLayout? = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        sheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            // onStart can run many times for one fragment, so the earlier callback is removed
            // before a new one is added; otherwise each restart would deliver every event once
            // more.
            sheetCallback?.let { old -> behavior.removeBottomSheetCallback(old) }
            sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    onDrawerStateChanged(bottomSheet, newState)
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    onDrawerSlide(bottomSheet, slideOffset)
                }
            }.also { cb -> behavior.addBottomSheetCallback(cb) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        regViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        unrViewModel()
    }

    abstract fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun onDrawerStateChanged(drawer: View, newState: Int) {}

    open fun onDrawerSlide(drawer: View, slideOffset: Float) {}

    override fun getTheme(): Int {
        return super.getTheme()
    }

    open fun regViewModel() {}

    open fun unrViewModel() {}

    fun setCancel(cancel: Boolean): Drawer {
        isCancel = cancel
        return this
    }

    fun setDimAmount(amount: Float): Drawer {
        dimAmount = amount
        return this
    }

    /**
     * A null manager throws inside the try at the !! operator, and that exception, like any error
     * from show, is only printed. The class name serves as the fragment tag.
     */
    fun show(manager: FragmentManager?) {
        try {
            show(manager!!, javaClass.name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
