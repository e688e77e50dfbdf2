package com.lanvarix.swipe.back.library

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * Wraps an activity's content. A drag that starts at the left edge moves the content with the
 * finger; released far or fast enough, it slides out and the activity finishes, else it slides
 * back.
 */
class SwipeBackLayout(private val activity: Activity) : FrameLayout(activity) {

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, DragCallback())

    init {
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT)
    }

    /**
     * Moves the decor view's child into this layout and puts this layout in its place.
     */
    fun attachToActivity() {
        if (parent != null) return
        val decor = activity.window.decorView as ViewGroup
        val content = decor.getChildAt(0)
        decor.removeView(content)
        addView(content)
        decor.addView(this)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return isEnabled && dragHelper.shouldInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    private inner class DragCallback : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId)
        }

        override fun getViewHorizontalDragRange(child: View): Int = width

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = left.coerceIn(0, width)

        /**
         * Where the content would come to rest in a quarter second decides: past a third of the
         * width it leaves.
         */
        override fun onViewReleased(child: View, xvel: Float, yvel: Float) {
            val leaves = child.left + xvel / 4 > width / 3f
            dragHelper.settleCapturedViewAt(if (leaves) width else 0, 0)
            invalidate()
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            if (width > 0 && left >= width && !activity.isFinishing) {
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
        }

    }

}
