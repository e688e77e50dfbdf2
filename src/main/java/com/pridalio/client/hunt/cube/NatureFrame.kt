/*
 * A Drawer that shows an SRT0201 entry, with its json_key as the title and its json_htm rendered
 * from HTML, and lets the user copy that text or close. As in GroupsFrame, the item comes from the
 * companion factory and the binding is made in initContentView. onViewCreated fills the views only
 * once both exist.
 */
package com.pridalio.client.hunt.cube

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.lanvarix.frame.library.Drawer
import com.lanvarix.helper.library.ToastUtils
import com.pridalio.client.R
import com.pridalio.client.bean.SRT.SRT0201
import com.pridalio.client.databinding.FrameNatureBinding

class NatureFrame : Drawer(), View.OnClickListener {

    companion object {
        /**
         * This factory is the only place item gets set. Because item is lateinit, any other
         * construction dismisses itself before initView reads it.
         */
        fun instance(item: SRT0201): NatureFrame {
            return NatureFrame().setItem(item)
        }
    }

    private lateinit var item: SRT0201

    @JvmName("setItem")
    private fun setItem(item: SRT0201): NatureFrame {
        this.item = item; return this
    }

    lateinit var binding: FrameNatureBinding

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frame_nature, container, false)
        binding.apply { setOnClickListener(this@NatureFrame) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::item.isInitialized) {
            dismiss(); return
        }
        initView()
    }

    private fun initView() {
        binding.natureName.text = item.json_key
        // FROM_HTML_MODE_COMPACT separates block elements with single line breaks instead of blank
        // lines.
        binding.natureText.text = HtmlCompat.fromHtml(item.json_htm, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.nature_copy -> {
                // Reads the rendered text, so the clipboard gets plain text without the HTML tags.
                val text = binding.natureText.text.toString()
                // The cast needs an attached context. With no context it throws instead of
                // yielding null.
                val clipboard: ClipboardManager =
                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(null, text)
                clipboard.setPrimaryClip(clip)
                ToastUtils.success(context, "复制成功")
                // After the success toast, the frame closes with dismissAllowingStateLoss, which
                // does not throw when the host's state has already been saved.
                dismissAllowingStateLoss()
            }
            R.id.nature_shut -> dismissAllowingStateLoss()
        }
    }

}
