/*
 * Draws a bendable V-shaped line for an ArrowView. It reads the line width, stroke thickness,
 * maximum bend depth and color from styled attributes once. The measured height is handed back
 * through MeasureListener rather than set here. setValue or setRatio clamps the current bend depth
 * and invalidates the view, and the next onDraw rebuilds a two-segment path from that depth.
 */
package com.lanvarix.arrow.library

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.pow
import kotlin.math.sqrt

class ArrowViewHelper(private val view: ArrowView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    /**
     * Horizontal extent of each arm when the line is flat; the depth must not exceed it or the
     * square roots in the start and end X turn negative.
     */
    private var sideLineWidth: Int = 0
    private var sideLineThick: Int = 0
    private var slipDownDepth: Int = 0
    private var fillLineColor: Int = 0
    private lateinit var linePaint: Paint
    /**
     * Current bend in pixels: 0 draws a flat line, and slipDownDepth draws the deepest V.
     */
    private var depth: Int = 0
    private var width: Int = 0
    private var height: Int = 0


    private val path = Path()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ArrowView)
        sideLineWidth = ta.getDimensionPixelSize(R.styleable.ArrowView_arrow_side_line_width, DEFAULT_SIDE_LINE_WIDTH)
        sideLineThick = ta.getDimensionPixelSize(R.styleable.ArrowView_arrow_side_line_thick, DEFAULT_SIDE_LINE_THICK)
        slipDownDepth = ta.getDimensionPixelSize(R.styleable.ArrowView_arrow_slip_down_depth, DEFAULT_SLIP_DOWN_DEPTH)
        fillLineColor = ta.getColor(R.styleable.ArrowView_arrow_fill_line_color, DEFAULT_FILL_LINE_COLOR)
        ta.recycle()
        init()
    }

    private fun init() {
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.style = Paint.Style.STROKE
        linePaint.color = fillLineColor
        linePaint.strokeWidth = sideLineThick.toFloat()
        linePaint.strokeCap = Paint.Cap.ROUND
    }

    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int, listener: MeasureListener) {
        width = View.MeasureSpec.getSize(widthMeasureSpec)
        // The height reserves slipDownDepth above and below the baseline at paddingTop +
        // slipDownDepth, so the ends can rise and the center can sink by the full depth without
        // clipping.
        height = view.paddingTop + view.paddingBottom + slipDownDepth * 2
        listener.onSetMeasuredDimension(width, height)
    }

    fun onDraw(canvas: Canvas?) {
        path.reset()
        // The path goes from the left end down to the center, then by a relative move up and right
        // to the mirrored end. With the defaults (width 40, depth 8), the horizontal offset is
        // 2*sqrt(400-16) ≈ 39.2, the ends sit at paddingTop and the center at paddingTop+16.
        path.moveTo(initStartX(), initStartY())
        path.lineTo(initCenterX(), initCenterY())
        path.rLineTo(initEndX(), initEndY())
        canvas?.drawPath(path, linePaint)
    }

    fun setValue(space: Int) {
        // Clamped only from above, so a negative space passes through and lifts the center above
        // the ends.
        depth = Math.min(space, slipDownDepth)
        view.invalidate()
    }

    fun setRatio(ratio: Float) {
        // A ratio of 0.5 with a depth of 8 gives 4; any ratio above 1 gives the full depth.
        depth = (Math.min(ratio, 1f) * slipDownDepth).toInt()
        view.invalidate()
    }

    private fun initStartX(): Float {
        // Left end X is the center X minus 2*sqrt((w/2)^2 - (d/2)^2); with depth 0 this is exactly
        // sideLineWidth.
        return width / 2f - 2 * sqrt(((sideLineWidth / 2f).pow(2) - (depth / 2f).pow(2))).toFloat()
    }

    private fun initStartY(): Float {
        return (view.paddingTop + slipDownDepth - depth).toFloat()
    }

    private fun initCenterX(): Float {
        return (width / 2f).toFloat()
    }

    private fun initCenterY(): Float {
        return (view.paddingTop + slipDownDepth + depth).toFloat()
    }

    private fun initEndX(): Float {
        return 2 * sqrt(((sideLineWidth / 2f).pow(2) - (depth / 2f).pow(2))).toFloat()
    }

    private fun initEndY(): Float {
        // Negative because the rLineTo from the center climbs back up by twice the depth, to the
        // height of the start point.
        return -(2 * depth).toFloat()
    }

    interface MeasureListener {
        fun onSetMeasuredDimension(width: Int, height: Int)
    }

    companion object Config {
        private const val DEFAULT_SIDE_LINE_WIDTH = 40
        private const val DEFAULT_SIDE_LINE_THICK = 10
        private const val DEFAULT_SLIP_DOWN_DEPTH = 8
        private const val DEFAULT_FILL_LINE_COLOR = 0xFF888888.toInt()
    }

}
