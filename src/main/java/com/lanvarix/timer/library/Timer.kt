/*
 * Draws a square view holding a filled disc, a border ring, a cursor arc and optional centred
 * text. The cursor arc grows clockwise around the ring while a ValueAnimator runs from 0 to 1. The
 * init block sets defaults, then reads XML attributes and builds the paints, paths and animator.
 * onSizeChanged derives the radius and ring length that onDraw needs. Callers start the run with
 * startAnimation, and a click cancels it and notifies the single TimerListener.
 */
package com.lanvarix.timer.library

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

class Timer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), View.OnClickListener {

    private var mText: String?
    private var mDuration: Int
    /**
     * Degrees the canvas is rotated before drawing, stored as the attribute plus 270 so the ring
     * path, which begins at the 3 o'clock point, starts at 12 o'clock for an attribute of 0.
     */
    private var mStartAngle: Int
    private var mFilledCircleColor = -0x1
    private var mBorderCircleColor: Int
    private var mBorderCursorColor: Int
    private var mBorderCursorWidth = 3f
    private var mFilledCirclePaint: Paint? = null
    private var mBorderCirclePaint: Paint? = null
    private var mBorderCursorPaint: Paint? = null
    private var mTextSize: Float
    private var mTextColor: Int
    private var mTextAttachPaint: Paint? = null
    private var mPathMeasure: PathMeasure? = null
    private var mRadius = 0f
    private var mAnimator: ValueAnimator? = null
    /**
     * Animator progress in 0..1; the drawn arc covers this fraction of mCircleLength and keeps its
     * last value after a cancel.
     */
    private var mCurrentValue = 0f
    private var mPos: FloatArray? = null
    private var mTan: FloatArray? = null
    private var mArcDstPath: Path? = null
    private var mMeasurePath: Path? = null
    /**
     * Length of the ring path, set in calculateRadius and zero until the first size change.
     */
    private var mCircleLength = 0f
    private var mCanvasCenterWidth = 0
    private var mTimerListener: TimerListener? = null

    /**
     * Must run after the init block's defaults, since each attribute falls back to the current
     * field value.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        //获取自定义属性
        val array = context.obtainStyledAttributes(attrs, R.styleable.Timer, defStyleAttr, 0)
        mBorderCursorWidth = array.getDimension(R.styleable.Timer_borderWidth, mBorderCursorWidth)
        mFilledCircleColor = array.getColor(R.styleable.Timer_filledColor, mFilledCircleColor)
        mBorderCircleColor = array.getColor(R.styleable.Timer_circleColor, mBorderCircleColor)
        mBorderCursorColor = array.getColor(R.styleable.Timer_cursorColor, mBorderCursorColor)
        mText = array.getString(R.styleable.Timer_text) ?: mText
        mTextSize = array.getDimension(R.styleable.Timer_textSize, mTextSize)
        mTextColor = array.getColor(R.styleable.Timer_textColor, mTextColor)
        // Falls back to 3000 ms, replacing the 0 set in the init block; it is read once, when
        // initAnimation builds the animator.
        mDuration = array.getInteger(R.styleable.Timer_duration, 3000)
        // Example: startAngle 0 gives 270 and the arc starts at the top; 90 gives 0 and it starts
        // at 3 o'clock.
        mStartAngle = (array.getInteger(R.styleable.Timer_startAngle, mStartAngle) + 270) % 360
        //填充圆画笔
        mFilledCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mFilledCirclePaint!!.style = Paint.Style.FILL
        mFilledCirclePaint!!.color = mFilledCircleColor
        //边框圆画笔
        mBorderCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mBorderCirclePaint!!.style = Paint.Style.STROKE
        mBorderCirclePaint!!.strokeWidth = mBorderCursorWidth
        mBorderCirclePaint!!.color = mBorderCircleColor
        //Cursor画笔
        mBorderCursorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mBorderCursorPaint!!.style = Paint.Style.STROKE
        mBorderCursorPaint!!.strokeWidth = mBorderCursorWidth
        mBorderCursorPaint!!.color = mBorderCursorColor
        mBorderCursorPaint!!.strokeCap = Paint.Cap.ROUND
        //Text Paint
        mTextAttachPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mTextAttachPaint!!.style = Paint.Style.FILL
        mTextAttachPaint!!.isAntiAlias = true
        mTextAttachPaint!!.textSize = mTextSize
        mTextAttachPaint!!.color = mTextColor
        mArcDstPath = Path()
        mMeasurePath = Path()
        mPathMeasure = PathMeasure()
        mPos = FloatArray(2)
        mTan = FloatArray(2)
        array.recycle()
        initAnimation()
    }

    private fun initAnimation() {
        setOnClickListener(this)
        // The animator is built once, so later changes to mDuration don't reach it.
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0f, 1f)
            mAnimator!!.duration = mDuration.toLong()
            mAnimator!!.addUpdateListener {
                //获取当前动画的进度值,0-1之间
                mCurrentValue = it.animatedValue as Float
                invalidate()
            }
            mAnimator!!.addListener(object : AnimatorListenerAdapter() {
                // Also fires when a running animator is cancelled, so a click or a restart reports
                // an end too.
                override fun onAnimationEnd(animation: Animator) {//复写相应的方法
                    if (mTimerListener != null) mTimerListener!!.onAnimationEnd()
                }
            })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Forces a square from the smaller spec size, so w equals h in onSizeChanged.
        val size = Math.min(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mCanvasCenterWidth = w / 2
        calculateRadius()
    }

    private fun calculateRadius() {
        // Insets by the full stroke width while the stroke only extends half of it outward; w 200
        // and width 3 give radius 97, leaving 1.5 px spare.
        mRadius = mCanvasCenterWidth - mBorderCursorWidth
        //画一个圆,返回长度
        mMeasurePath!!.reset()
        mMeasurePath!!.addCircle(0f, 0f, mRadius, Path.Direction.CW)
        mPathMeasure!!.setPath(mMeasurePath, false)
        // For radius 97 this is about 609.5 px.
        mCircleLength = mPathMeasure!!.length
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //调整坐标系统座标
        canvas.save()
        canvas.translate((width / 2).toFloat(), (height / 2).toFloat())
        canvas.rotate(mStartAngle.toFloat())
        //画圆
        canvas.drawCircle(0f, 0f, mRadius, mFilledCirclePaint!!)
        canvas.drawCircle(0f, 0f, mRadius, mBorderCirclePaint!!)
        //画游标
        mArcDstPath!!.reset()
        mArcDstPath!!.lineTo(0f, 0f)
        // Copies the first mCurrentValue share of the ring; 0.25 of 609.5 px is about 152 px, a
        // quarter turn from the start angle.
        mPathMeasure!!.getSegment(0f, mCircleLength * mCurrentValue, mArcDstPath, true)
        canvas.drawPath(mArcDstPath!!, mBorderCursorPaint!!)
        mPathMeasure!!.getPosTan(mCurrentValue * mCircleLength, mPos, mTan)
        //画字
        if (!TextUtils.isEmpty(mText)) {
            val textLength = mTextAttachPaint!!.measureText(mText!!)
            // Undoes the start rotation so the text stays upright.
            canvas.rotate(-mStartAngle.toFloat())
            // x centres the measured width; y moves the baseline by half of ascent plus descent,
            // so ascent -13 and descent 3 give 5, centring the glyphs vertically.
            canvas.drawText(
                mText!!, 0f - textLength / 2, 0f - (mTextAttachPaint!!.descent()
                        + mTextAttachPaint!!.ascent()) / 2, mTextAttachPaint!!
            )
        }
        canvas.restore()
    }

    fun startAnimation() {
        if (mAnimator != null) {
            // Cancelling first ends any run in progress, which fires onAnimationEnd, before
            // starting again from 0.
            mAnimator!!.cancel()
            mAnimator!!.start()
        }
    }

    private fun stopAnimation() {
        if (mAnimator != null) {
            mAnimator!!.cancel()
        }
    }

    private fun sp2px(spValue: Float): Int {
        val fontScale = resources.displayMetrics.scaledDensity
        // Adding 0.5 rounds to nearest; 14 sp at scale 2.0 gives 28 px.
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun addTimerListener(listener: TimerListener) {
        // Only one listener is kept; a later call replaces it.
        mTimerListener = listener
    }

    override fun onClick(v: View) {
        // Without a listener a click neither stops the animation nor reports anything.
        if (mTimerListener != null) {
            // The cancel runs first, so a running animation reports onAnimationEnd before
            // onTimerClicked.
            stopAnimation();
            mTimerListener!!.onTimerClicked()
        }
    }

    init {
        // Defaults are set before init(), which uses them as attribute fallbacks; mDuration's 0 is
        // always overwritten there.
        mText = resources.getString(R.string.skip)
        mBorderCircleColor = Color.parseColor("#AE3124")
        mBorderCursorColor = Color.parseColor("#99928A")
        mStartAngle = 0
        mTextSize = sp2px(14f).toFloat()
        mTextColor = -0x1
        mDuration = 0
        init(context, attrs, defStyleAttr)
    }
}
