/*
 * Shows a frame that builds a link from its DET0100 params through LinkBuilder and reports the
 * outcome to a LinkListener. It must be created through instance(), which sets the params and
 * listener before the view exists; onViewCreated closes the frame if either is missing. On success
 * or failure the frame first dismisses itself, then forwards the LinkResult or error string to the
 * listener.
 */
package com.pridalio.client.core.detail.cube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lanvarix.frame.library.Frame
import com.pridalio.client.R
import com.pridalio.client.bean.DET.DET0100
import com.pridalio.client.core.detail.link.LinkResult
import com.pridalio.client.core.detail.post.LinkBuilder
import com.pridalio.client.databinding.CubeLinkBinding

class LinkCube : Frame() {

    private lateinit var binding: CubeLinkBinding
    lateinit var mParams: DET0100
    lateinit var mListener: LinkListener

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.cube_link, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A system-recreated instance has no params or listener; close it instead.
        if (!::mParams.isInitialized || !::mListener.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        init()
    }

    private fun init() {
        process()
    }

    private fun process() {
        // The build starts once, as soon as the view is created, so each LinkCube handles a single
        // build with no retry.
        LinkBuilder.build(mParams, object : LinkBuilder.IBuilder {
            override fun onBuildSuccess(value: LinkResult?) {
                // The state-loss variant of dismiss is used so closing does not throw if the
                // host's state is already saved.
                dismissAllowingStateLoss()
                mListener.onLinkBuildSuccess(value)
            }

            override fun onBuildFailure(error: String) {
                dismissAllowingStateLoss()
                mListener.onLinkBuildFailure(error)
            }
        })
    }

    companion object {
        /**
         * The fields are assigned after construction rather than passed through arguments, so
         * callers must go through this method.
         */
        fun instance(params: DET0100, listener: LinkListener): LinkCube {
            return LinkCube().apply {
                mParams = params
                mListener = listener
            }
        }
    }

    interface LinkListener {

        /**
         * result may be null when the builder reports success without a value.
         */
        fun onLinkBuildSuccess(result: LinkResult?)

        /**
         * error is nullable here, although this frame only ever passes on the non-null String it
         * gets from the builder.
         */
        fun onLinkBuildFailure(error: String?)

    }
}
