/*
 * Subclasses a reader proxy activity in which all eight reading overrides call the parent's
 * behaviour first and then log a line. Those overrides cover highlight, underline, wavy line,
 * copy, note share, wiki lookup, link and image. Back reports result code 1. The companion builds
 * a VIEW intent carrying a file Uri. One overload starts the activity from a Context; the other
 * starts it for a result from an Activity, with no transition animation.
 */
package com.pridalio.client.read

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.lanvarix.reader.ReaderPrinter
import com.lanvarix.reader.ReaderProxy
import java.io.File
import org.geometerplus.fbreader.book.Bookmark
import org.geometerplus.fbreader.book.Copy
import org.geometerplus.fbreader.book.Note

class ReaderActivity : ReaderProxy() {

    override fun onBackPressed() {
        // The result is set before super.onBackPressed, because that call finishes the activity. A
        // result set after finishing would not reach the caller.
        setResult(1)
        super.onBackPressed()
    }

    override fun makeHighlight(bookmark: Bookmark) {
        super.makeHighlight(bookmark)
        ReaderPrinter.e("ReaderProxy 子类执行高亮绘制")
    }

    override fun makeUnderline(bookmark: Bookmark) {
        super.makeUnderline(bookmark)
        ReaderPrinter.e("ReaderProxy 子类执行直线绘制")
    }

    override fun makeWaveLine(bookmark: Bookmark) {
        super.makeWaveLine(bookmark)
        ReaderPrinter.e("ReaderProxy 子类执行波浪绘制")
    }

    override fun copyText(copy: Copy) {
        super.copyText(copy)
        ReaderPrinter.e("ReaderProxy 子类执行文字复制")
    }

    override fun noteShare(note: Note) {
        super.noteShare(note)
        ReaderPrinter.e("ReaderProxy 子类执行笔记分享")
    }

    override fun execWiki(value: String) {
        super.execWiki(value)
        ReaderPrinter.e("ReaderProxy 子类执行维基检索")
    }

    override fun openLink(link: String) {
        super.openLink(link)
        ReaderPrinter.e("ReaderProxy 子类执行链接浏览")
    }

    override fun openImage(url: String, color: Int) {
        super.openImage(url, color)
        ReaderPrinter.e("ReaderProxy 子类执行图片浏览")
    }

    companion object {
        /**
         * Kotlin picks this overload only when the argument's static type is not Activity. A null
         * context or an empty path does nothing.
         */
        fun open(context: Context?, path: String) {
            if (context != null && !TextUtils.isEmpty(path)) {
                val intent: Intent = intent(context)
                val uri = Uri.fromFile(File(path))
                intent.data = uri
                context.startActivity(intent)
            }
        }

        fun open(activity: Activity?, path: String) {
            if (activity != null && !TextUtils.isEmpty(path)) {
                val intent: Intent = intent(activity)
                val uri = Uri.fromFile(File(path))
                intent.data = uri
                // Request code 1 pairs with setResult(1) on back, so the caller's onActivityResult
                // sees request 1 and result 1.
                activity.startActivityForResult(intent, 1)
                // Passing 0 for both enter and exit animations makes the reader appear without a
                // transition.
                activity.overridePendingTransition(0, 0)
            }
        }

        /**
         * With FLAG_ACTIVITY_CLEAR_TOP, if a ReaderActivity already sits in the task, the
         * activities above it are cleared instead of another reader being stacked on top.
         */
        fun intent(context: Context): Intent {
            return Intent(context, ReaderActivity::class.java)
                    .setAction("android.fbreader.action.VIEW")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

}
