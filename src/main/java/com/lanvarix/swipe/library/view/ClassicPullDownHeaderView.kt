/*
 * Classic pull-to-refresh header that drives a label, an arrow, a success icon and a progress bar
 * from the SwipeRefreshHeaderLayout callbacks. While dragging, onMove compares the offset with the
 * header height and flips the arrow with rotate animations. The rotated flag makes each animation
 * start only when the threshold is crossed. onComplete and onReset both clear rotated so the next
 * drag starts with the arrow unrotated. Child views are bound in onFinishInflate, which must
 * precede any callback.
 */
package com.lanvarix.swipe.library.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.lanvarix.swipe.library.R
import com.lanvarix.swipe.library.SwipeRefreshHeaderLayout

class ClassicPullDownHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SwipeRefreshHeaderLayout(context, attrs, defStyleAttr) {

    /**
     * Pull distance, in pixels, at which the header enters its release state.
     */
    private val mHeaderHeight: Int = resources.getDimensionPixelOffset(R.dimen.refresh_header_height_55)

    private val rotateUp: Animation
    private val rotateDown: Animation
    /**
     * True after rotateUp has been started and before rotateDown or a reset; it stops an animation
     * from restarting on every move event.
     */
    private var rotated: Boolean = false

    private lateinit var text: AppCompatTextView
    private lateinit var arrow: AppCompatImageView
    private lateinit var success: AppCompatImageView
    private lateinit var progressBar: ProgressBar

    init {
        rotateUp = AnimationUtils.loadAnimation(context, R.anim.rotate_up)
        rotateDown = AnimationUtils.loadAnimation(context, R.anim.rotate_down)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        text = findViewById(R.id.swipe_classic_text)
        arrow = findViewById(R.id.swipe_classic_arrow)
        success = findViewById(R.id.swipe_classic_success)
        progressBar = findViewById(R.id.progressbar)
    }

    override fun onRefresh() {
        success.visibility = View.GONE
        arrow.clearAnimation()
        arrow.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        text.text = "正在刷新"
    }

    override fun onPrepare() {
        Log.d("TwitterRefreshHeader", "onPrepare()")
    }

    override fun onMove(y: Int, isComplete: Boolean, automatic: Boolean) {
        if (!isComplete) {
            arrow.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            success.visibility = View.GONE

            // At exactly the header height neither branch runs, so the label and arrow keep their
            // previous state; with a 165px header, y = 170 flips up and y = 160 flips back.
            if (y > mHeaderHeight) {
                text.text = "释放刷新"
                if (!rotated) {
                    // Clearing first stops any rotateDown still running before the new animation
                    // starts.
                    arrow.clearAnimation()
                    arrow.startAnimation(rotateUp)
                    rotated = true
                }
            } else if (y < mHeaderHeight) {
                if (rotated) {
                    arrow.clearAnimation()
                    arrow.startAnimation(rotateDown)
                    rotated = false
                }
                text.text = "下拉刷新"
            }
        }
    }

    override fun onRelease() {
        Log.d("TwitterRefreshHeader", "onRelease()")
    }

    override fun onComplete() {
        rotated = false
        success.visibility = View.VISIBLE
        arrow.clearAnimation()
        arrow.visibility = View.GONE
        progressBar.visibility = View.GONE
        text.text = "刷新完毕"
    }

    override fun onReset() {
        rotated = false
        success.visibility = View.GONE
        arrow.clearAnimation()
        arrow.visibility = View.GONE
        progressBar.visibility = View.GONE
    }

}
