/*
 * Shows a centered privacy Frame with two links inside its text and two buttons, and reports the
 * chosen button to an optional ActionListener. instance() builds the frame, stores the listener
 * and sets gravity, cancel and animation. When the view is created, the frame registers itself for
 * clicks and marks two character ranges of the privacy string as links. onClick calls undo or exec
 * on the listener and then dismisses the frame.
 */
package com.pridalio.client.core.privacy

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.lanvarix.frame.library.Frame
import com.pridalio.client.R
import com.pridalio.client.databinding.CubePrivacyBinding

open class PrivacyCube : Frame(), View.OnClickListener {

    private lateinit var binding: CubePrivacyBinding
    /**
     * Nullable, and onClick calls it with ?., so with no listener the buttons only dismiss the
     * frame.
     */
    private var mActionListener: ActionListener? = null

    /**
     * Private, so instance() is the only place a listener can be set.
     */
    private fun setActionListener(listener: ActionListener) {
        mActionListener = listener
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.cube_privacy, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initPrivacyActs()
        initPrivacyLink()
    }

    private fun initPrivacyActs() {
        binding.setOnClickListener(this)
    }

    private fun initPrivacyLink() {
        // Turn the two agreement titles inside the privacy text into links
        val spannable = SpannableString(resources.getString(R.string.privacy_link))
        // The end index is exclusive, so this link covers indices 9 to 18 and the next covers 20
        // to 29, leaving 19 unlinked; the string must have at least 30 characters or setSpan
        // throws.
        spannable.setSpan(URLClickSpan("https://www.provider.example/app/appfwxy.html"), 9, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(URLClickSpan("https://www.provider.example/app/appyszc.html"), 20, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight stops a tapped link from flashing a background color.
        binding.privacyLink.highlightColor = resources.getColor(android.R.color.transparent)
        binding.privacyLink.text = spannable
        // Without LinkMovementMethod, taps never reach URLSpan.onClick and the links do nothing.
        binding.privacyLink.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Any other id, or a null view, is ignored.
     */
    override fun onClick(v: View?) {
        val integer = v?.id
        if (integer != null && integer == R.id.privacy_undo) {
            mActionListener?.undo()
            dismiss()
        } else if (integer != null && integer == R.id.privacy_exec) {
            mActionListener?.exec()
            dismiss()
        }
    }

    interface ActionListener {
        fun undo()

        fun exec()
    }

    private class URLClickSpan(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#D3D3D3")
            // super copies linkColor into the text color, so the link color must be set before
            // that call.
            ds.linkColor = Color.parseColor("#FF6B00")
            super.updateDrawState(ds)
            // Set after super because super turns underlining on.
            ds.isUnderlineText = false
        }
    }

    companion object {

        fun instance(listener: ActionListener): Frame {
            val frame = PrivacyCube()
            frame.setActionListener(listener)
            frame.setGravity(Gravity.CENTER)
            frame.setCancel(false)
            frame.setAnimation(0)
            return frame
        }

    }

}
