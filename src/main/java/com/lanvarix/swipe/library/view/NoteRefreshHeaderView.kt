/*
 * Pull-to-refresh header that scales a note icon and a pen image, and fades the pen in, in
 * proportion to how far the header is pulled. The parent layout drives it through these callbacks.
 * onFinishInflate must run first, because the other callbacks touch the views it binds.
 */
package com.lanvarix.swipe.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.lanvarix.swipe.library.R
import com.lanvarix.swipe.library.SwipeRefreshHeaderLayout

class NoteRefreshHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwipeRefreshHeaderLayout(context, attrs, defStyleAttr) {

    private lateinit var icon: ImageView
    private lateinit var pen: ImageView
    /**
     * Full pull distance in pixels. Dividing y by it gives the scale fraction: with 80 px, y = 40
     * gives 0.5.
     */
    private val mHeaderHeight: Int = context.resources.getDimensionPixelOffset(R.dimen.refresh_header_height_80)

    override fun onFinishInflate() {
        super.onFinishInflate()
        icon = findViewById(R.id.swipe_note_icon)
        pen = findViewById(R.id.swipe_note_pen)
    }

    override fun onRelease() {}

    override fun onRefresh() {
        pen.visibility = View.VISIBLE
        pen.alpha = 1f
    }

    override fun onMove(y: Int, isComplete: Boolean, automatic: Boolean) {
        // Moves after completion leave both images as they are.
        if (!isComplete) {
            // Scale and fade in with the pull distance relative to the header height
            val fraction = y.toFloat() / mHeaderHeight
            // Clamps at full size, so overscroll never enlarges the images.
            if (y >= mHeaderHeight) {
                icon.scaleX = 1f
                icon.scaleY = 1f
                pen.alpha = 1f
                pen.scaleX = 1f
                pen.scaleY = 1f
            } else if (y > 0) {
                icon.scaleX = fraction
                icon.scaleY = fraction
                pen.alpha = fraction
                pen.scaleX = fraction
                pen.scaleY = fraction
            } else {
                // A fraction of zero or less would hide or flip the images, so fixed small values
                // are used instead.
                icon.scaleX = 0.4f
                icon.scaleY = 0.4f
                pen.scaleX = 0.5f
                pen.scaleY = 0.5f
                pen.alpha = 0.3f
            }
        }
    }

    /**
     * Matches the dim pen that a non-positive pull shows.
     */
    override fun onPrepare() {
        pen.visibility = View.VISIBLE
        pen.alpha = 0.3f
    }

    override fun onReset() {
        pen.visibility = View.VISIBLE
        pen.alpha = 1f
    }

    override fun onCancel() {}

    override fun onComplete() {}

}
