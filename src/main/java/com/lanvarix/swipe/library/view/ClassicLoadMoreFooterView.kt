/*
 * Classic load-more footer that switches its label, progress bar and success icon as the
 * SwipeLoadMoreFooterLayout base reports drag, load and completion callbacks. The lateinit child
 * views are bound in onFinishInflate, so no callback may arrive before inflation finishes.
 */
package com.lanvarix.swipe.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.lanvarix.swipe.library.R
import com.lanvarix.swipe.library.SwipeLoadMoreFooterLayout

class ClassicLoadMoreFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SwipeLoadMoreFooterLayout(context, attrs, defStyleAttr) {

    /**
     * Upward drag distance, in pixels, at which the label switches.
     */
    private val mFooterHeight: Int = resources.getDimensionPixelOffset(R.dimen.refresh_header_height_60)

    private lateinit var text: AppCompatTextView

    private lateinit var success: AppCompatImageView

    private lateinit var progressBar: ProgressBar

    override fun onFinishInflate() {
        super.onFinishInflate()
        text = findViewById(R.id.footer_classic_text)
        success = findViewById(R.id.footer_classic_success)
        progressBar = findViewById(R.id.progressbar)
    }

    override fun onPrepare() {
        success.visibility = View.GONE
    }

    override fun onMove(y: Int, isComplete: Boolean, automatic: Boolean) {
        // Skipped after completion so the finished label and success icon stay visible while the
        // footer scrolls back.
        if (!isComplete) {
            success.visibility = View.GONE
            progressBar.visibility = View.GONE
            // An upward drag gives a negative y, so -y is the distance; with a 180px threshold, y
            // = -200 gives 200 >= 180 and picks the first label.
            if (-y >= mFooterHeight) {
                text.text = "释放加载更多"
            } else {
                text.text = "上拉加载更多"
            }
        }
    }

    override fun onRelease() {}

    override fun onComplete() {
        text.text = "加载完毕"
        progressBar.visibility = View.GONE
        success.visibility = View.VISIBLE
    }

    override fun onReset() {
        success.visibility = View.GONE
    }

    override fun onLoadMore() {
        text.text = "正在加载"
        progressBar.visibility = View.VISIBLE
    }

}
