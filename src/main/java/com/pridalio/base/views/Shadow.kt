/*
 * Draws a translucent dark overlay that fades in when shown and fades out when set to GONE. It
 * acts as its own touch listener, consumes every touch so views underneath receive none, and
 * passes only each press-down to an optional TouchListener.
 */
package com.pridalio.base.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import com.pridalio.base.R

class Shadow : View, View.OnTouchListener {
    private var mTouchListener: TouchListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        setBackgroundColor(Color.parseColor("#55000000"))
        setOnTouchListener(this)
    }

    /**
     * The fade-out starts before hiding and the fade-in after showing, while INVISIBLE starts
     * neither animation.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == GONE) {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.cover_alpha_out))
        }
        super.setVisibility(visibility)
        when (visibility) {
            VISIBLE -> {
                startAnimation(AnimationUtils.loadAnimation(context, R.anim.cover_alpha_in))
            }
        }
    }

    /**
     * Overloads View.setOnTouchListener by parameter type; passing null stops callbacks, but the
     * view still swallows touches.
     */
    fun setOnTouchListener(listener: TouchListener?) {
        mTouchListener = listener
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            mTouchListener?.onTouch()
        }
        return true
    }

    interface TouchListener {
        fun onTouch()
    }

}
