/*
 * Refresh header that shows progress with a circle icon and a status label. Both views are looked
 * up in onFinishInflate, so this view must be inflated from a layout holding those ids before any
 * callback runs. onMove sets the circle's value from drag distance, onRefresh starts it, and
 * onComplete and onReset stop it.
 */
package com.lanvarix.swipe.library.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import com.lanvarix.swipe.library.R
import com.lanvarix.swipe.library.SwipeRefreshHeaderLayout

class CircleRefreshHeaderView : SwipeRefreshHeaderLayout {

    private lateinit var icon: SwipeProcessCircleView
    private lateinit var text: AppCompatTextView
    /**
     * Pixel threshold past which onMove holds the icon at its full value of 12; it is also the
     * divisor for shorter drags.
     */
    private var headerHeight = resources.getDimensionPixelOffset(R.dimen.refresh_header_height_70)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        icon = findViewById(R.id.swipe_circle_icon)
        text = findViewById(R.id.swipe_circle_text)
    }

    override fun onRefresh() {
        icon.start()
        text.text = "\u6b63\u5728\u5237\u65b0"
    }

    override fun onPrepare() {
        Log.d("CircleRefreshHeaderView", "onPrepare()")
    }

    override fun onMove(y: Int, isComplete: Boolean, automatic: Boolean) {
        // Drags after completion are ignored, so the label set by onComplete stays on screen.
        if (!isComplete) {
            if (y > headerHeight) {
                text.text = "\u91ca\u653e\u5237\u65b0"
                icon.setAnimateValue(12)
            } else {
                text.text = "\u4e0b\u62c9\u5237\u65b0"
                // Integer math: with headerHeight 210 and y 105, the value is 12*105/210 = 6.
                // Multiplying first keeps small drags from rounding to 0.
                icon.setAnimateValue(12 * y / headerHeight)
            }
        }
    }

    override fun onRelease() {
        Log.d("CircleRefreshHeaderView", "onRelease()")
    }

    override fun onComplete() {
        icon.stop()
        text.text = "\u5237\u65b0\u5b8c\u6210"
    }

    override fun onReset() {
        icon.stop()
        text.text = "\u4e0b\u62c9\u5237\u65b0"
        // Returns the circle to its empty state for the next pull.
        icon.setAnimateValue(0)
    }

}
