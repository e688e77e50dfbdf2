/*
 * Runs one animator from 0 to 1 every 1.5 seconds without end, storing each value in progress and
 * redrawing. onDraw spreads RIPPLE_COUNT rings over that cycle and hands each to the current
 * BaseShape. The rippling flag, not the animator, decides whether anything is drawn, and it lets
 * the animation resume when the view is attached again.
 */
package com.lanvarix.ripple.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.lanvarix.ripple.library.model.BaseShape;
import com.lanvarix.ripple.library.model.Circle;

/**
 * Ripples that grow from the centre of the view and fade out, one after another, between
 * {@link #startRipple()} and {@link #stopRipple()}.
 */
public class ShapeRipple extends View {

    private static final int RIPPLE_COUNT = 3;

    private static final int RIPPLE_COLOR = 0xFF4A90E2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    private BaseShape rippleShape = new Circle();

    /**
     * How far the first ripple has grown, from 0 to 1.
     */
    private float progress;

    private boolean rippling;

    public ShapeRipple(Context context) {
        this(context, null);
    }

    public ShapeRipple(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeRipple(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(RIPPLE_COLOR);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    public BaseShape getRippleShape() {
        return rippleShape;
    }

    public void setRippleShape(BaseShape rippleShape) {
        this.rippleShape = rippleShape;
        invalidate();
    }

    public void startRipple() {
        // The guard keeps a second start from restarting the running cycle at 0.
        if (!rippling) {
            rippling = true;
            animator.start();
        }
    }

    public void stopRipple() {
        rippling = false;
        animator.cancel();
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rippling && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // rippling stays set here, so onAttachedToWindow starts the animator again on reattach.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!rippling) {
            return;
        }
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        // Rings grow only to the nearer edge: a 200 by 100 view gives a largest radius of 50.
        float max = Math.min(x, y);
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Offsets of i/3 space the rings a third of a cycle apart, and % 1 wraps them:
            // progress 0.8 gives fractions 0.8, 0.13 and 0.47.
            float fraction = (progress + (float) i / RIPPLE_COUNT) % 1f;
            // Rings fade as they grow: fraction 0.25 gives alpha 191, and a ring near full radius
            // is almost clear.
            paint.setAlpha(Math.round(255 * (1f - fraction)));
            rippleShape.onDraw(canvas, x, y, max * fraction, paint);
        }
    }

}
