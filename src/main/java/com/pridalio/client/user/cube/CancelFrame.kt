/*
 * A centred confirmation frame with two choices, undo and exec. The instance factory builds the
 * frame and stores the ActionListener. initContentView inflates the data-bound layout and makes
 * the frame its click handler. onClick calls the matching listener method and then dismisses the
 * frame.
 */
package com.pridalio.client.user.cube

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lanvarix.frame.library.Frame
import com.pridalio.client.R
import com.pridalio.client.databinding.FrameCancelBinding

class CancelFrame : Frame(), View.OnClickListener {

    /**
     * Assigned in initContentView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FrameCancelBinding

    /**
     * This stays null when the frame is created with the constructor instead of instance(). Clicks
     * then only dismiss the frame.
     */
    private var mActionListener: ActionListener? = null

    interface ActionListener {
        fun undo()
        fun exec()
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frame_cancel, container, false)
        // Gives the frame to the binding's click variable. onClick reacts only to the ids
        // cancel_undo and cancel_exec and ignores all others.
        binding.setOnClickListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cancel_undo -> {
                mActionListener?.undo()
                // The listener runs before dismiss(), so it is called while the frame is still
                // showing.
                dismiss()
            }
            R.id.cancel_exec -> {
                mActionListener?.exec()
                dismiss()
            }
            else -> {}
        }
    }

    private fun initView(view: View) {}

    companion object {

        /**
         * Use this factory rather than the constructor, because it is the only place that sets the
         * listener, the centre gravity and the animation.
         */
        fun instance(listener: ActionListener): CancelFrame {
            val frame = CancelFrame()
            frame.mActionListener = listener
            frame.setGravity(Gravity.CENTER)
            frame.setAnimation(0)
            return frame
        }

    }

}
