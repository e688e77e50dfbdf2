/*
 * Confirmation dialog whose two buttons forward to an ActionListener and then close it. instance
 * builds the frame and stores the listener through the chaining setter. initContentView inflates
 * frame_delete and gives its binding this frame as click listener, so both buttons reach onClick,
 * which calls exec or undo before dismissing.
 */
package com.pridalio.client.navi.turn.book.fram

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.lanvarix.frame.library.Frame
import com.pridalio.client.R
import com.pridalio.client.databinding.FrameDeleteBinding

class DeleteFrame : Frame(), View.OnClickListener {

    companion object {
        fun instance(listener: ActionListener?): DeleteFrame {
            return DeleteFrame().setActionListener(listener)
        }
    }

    private var mActionListener: ActionListener? = null

    fun setActionListener(listener: ActionListener?): DeleteFrame {
        mActionListener = listener
        return this
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DataBindingUtil.inflate(inflater, R.layout.frame_delete, container, false) as FrameDeleteBinding
        binding.onClickListener = this
        return binding.root
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.frame_delete_exec -> {
                // The listener must be set before any click, since the !! throws when it is null
                // and the dialog then stays open.
                mActionListener!!.exec()
                dismiss()
            }

            R.id.frame_delete_undo -> {
                mActionListener!!.undo()
                dismiss()
            }
        }
    }

    interface ActionListener {
        fun exec()
        fun undo()
    }

}
