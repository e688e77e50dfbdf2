/*
 * Base class for plain dialog fragments: subclasses provide the content through initContentView.
 * onCreateView applies the stored cancel flag, size, dim, gravity and window animation to the
 * dialog window, then returns that content. The chained setters only store values read there, so
 * they must be called before the view is created. By default the dialog spans the full width,
 * wraps its height and sits at the bottom-start edge.
 */
package com.lanvarix.frame.library

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class Frame : DialogFragment() {

    private var dimAmount = 0.5f
    var isCancel = true
    /**
     * Gravity flags combined with a bitwise or, so the window is anchored at both the start and
     * bottom edges.
     */
    private var gravity = Gravity.START or Gravity.BOTTOM
    private var animation = R.style.Sun_Common_Animation_Frame
    private var width = ViewGroup.LayoutParams.MATCH_PARENT
    private var height = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.let {
            it.setCanceledOnTouchOutside(isCancel)
            // Unlike Drawer, the same flag controls both back-key and touch-outside cancelling.
            it.setCancelable(isCancel)
            it.window?.let { window: Window ->
                window.requestFeature(Window.FEATURE_NO_TITLE)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Clearing the decor view's padding together with the transparent background lets
                // the content reach the window edges set by setLayout.
                window.decorView.setPadding(0, 0, 0, 0)
                window.setLayout(width, height)
                window.setDimAmount(dimAmount)
                window.setGravity(gravity)
                window.setWindowAnimations(animation)
            }
        }
        return initContentView(inflater, container)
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

    open fun regViewModel() {}

    open fun unrViewModel() {}

    fun setCancel(cancel: Boolean): Frame {
        isCancel = cancel
        return this
    }

    fun setWidth(width: Int): Frame {
        this.width = width
        return this
    }

    fun setHeight(height: Int): Frame {
        this.height = height
        return this
    }

    fun setDimAmount(amount: Float): Frame {
        dimAmount = amount
        return this
    }

    fun setGravity(gravity: Int): Frame {
        this.gravity = gravity
        return this
    }

    fun setAnimation(animation: Int): Frame {
        this.animation = animation
        return this
    }

    fun show(manager: FragmentManager?) {
        try {
            // A null manager throws at !! inside the try and is only printed; the class name is
            // used as the fragment tag.
            show(manager!!, javaClass.name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
