/*
 * Static helpers for short toasts, a connectivity check and keyword highlighting; a null context,
 * content or keyword ends the work quietly instead of throwing.
 */
package com.lanvarix.helper.library

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.Toast

/**
 * Short toasts; a missing context or message shows nothing.
 */
object ToastUtils {

    /**
     * success, failure and normal behave the same: each shows a plain short toast.
     */
    fun success(context: Context?, message: String?) = show(context, message)

    fun failure(context: Context?, message: String?) = show(context, message)

    fun normal(context: Context?, message: String?) = show(context, message)

    private fun show(context: Context?, message: String?) {
        if (context != null && !message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

}

object NetWorkUtils {

    /**
     * The == true check turns a null anywhere in the chain, such as no context or no active
     * network, into false.
     */
    @Suppress("DEPRECATION")
    fun isConnected(context: Context?): Boolean {
        return context?.connectivityManager?.activeNetworkInfo?.isConnected == true
    }

}

object ColorUtils {

    /**
     * The content with every occurrence of the keyword in the colour (e.g. "#F85959"); null when
     * the content is null.
     */
    fun markColor(content: String?, keyword: String?, color: String): CharSequence? {
        if (content == null) return null
        val text = SpannableString(content)
        // An empty keyword would match at the same index forever, so the text goes back unmarked.
        if (keyword.isNullOrEmpty()) return text
        var index = content.indexOf(keyword)
        while (index >= 0) {
            text.setSpan(ForegroundColorSpan(Color.parseColor(color)), index, index + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after each match, so matches never overlap: "aa" in "aaaa" marks
            // 0..2 and 2..4, not 1..3.
            index = content.indexOf(keyword, index + keyword.length)
        }
        return text
    }

}
