/*
 * A Frame that shows an update's content text and, on click, passes the update's url to Updater
 * and closes. setMessage must be called before the view is created, because onViewCreated reads
 * the lateinit message. If it was never set, for example on a fresh instance created without going
 * through setMessage, the frame dismisses itself at once. initContentView stores the binding that
 * onViewCreated later uses.
 */
package com.pridalio.client.core.down

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanvarix.frame.library.Frame
import com.lanvarix.updater.library.Updater
import com.pridalio.client.R
import com.pridalio.client.bean.UDT.UDT0100
import com.pridalio.client.databinding.CubeUpdateBinding

class UpdateCube : Frame(), View.OnClickListener {

    private lateinit var message: UDT0100
    private lateinit var binding: CubeUpdateBinding

    fun setMessage(message: UDT0100): UpdateCube {
        this.message = message
        return this
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The cast targets the binding generated for cube_update, so inflating another layout here
        // would throw ClassCastException.
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.cube_update, container, false) as CubeUpdateBinding
        binding = root
        return root.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this guard, reading message below would throw
        // UninitializedPropertyAccessException.
        if (!::message.isInitialized) {
            dismiss()
            return
        }
        // The layout's click variable receives this fragment, so every view bound to it starts the
        // update.
        binding.setOnClickListener(this)
        binding.cubeUpdateText.setText(message.content)
    }

    override fun onClick(v: View?) {
        val updater = Updater(requireContext())
        updater.exec("icon_update_logo", "贝壳搜索", message.url)
        dismiss()
    }

    companion object {

        fun instance(): UpdateCube {
            return UpdateCube()
        }

    }

}
