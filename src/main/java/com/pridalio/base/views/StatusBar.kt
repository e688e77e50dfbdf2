/*
 * A blank view whose measured height is the system status bar height, read once at construction.
 * Its width is the size from the parent's spec, whatever the spec's mode.
 */
package com.pridalio.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

class StatusBar : View {
    private var mHeight = 0

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        mHeight = getStatusBarHeight(context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mHeight)
    }

    companion object {
        fun getStatusBarHeight(context: Context): Int {
            val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // The lookup returns 0 when the platform dimension is absent, so the height falls back
            // to 0 and the view measures flat.
            return if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
        }
    }
}
