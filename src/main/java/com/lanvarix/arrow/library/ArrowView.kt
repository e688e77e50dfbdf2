package com.lanvarix.arrow.library

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * A chevron whose apex sinks by the value that setValue gives, up to the slip-down depth; the
 * helper reads the attributes, measures and draws.
 */
class ArrowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr), ArrowViewHelper.MeasureListener {

    private val helper = ArrowViewHelper(this, context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        helper.onMeasure(widthMeasureSpec, heightMeasureSpec, this)
    }

    override fun onSetMeasuredDimension(width: Int, height: Int) {
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        helper.onDraw(canvas)
    }

    fun setValue(space: Int) {
        helper.setValue(space)
    }

}
