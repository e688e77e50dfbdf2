package com.lanvarix.star.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.lanvarix.star.library.adpt.PlanetAdapter;

/**
 * A cloud of tags on a sphere. The adapter's views are spread evenly over the sphere; those in
 * front are larger and clearer than those behind, and a drag turns the sphere. A tap on a tag
 * reports its position to the tag click listener.
 */
public class StarView extends ViewGroup {

    private static final int THEME_LIGHT = 0xFFBDBDBD;

    private static final int THEME_DARK = 0xFF424242;

    private final int touchSlop;

    private PlanetAdapter adapter;

    private OnTagClickListener listener;

    /**
     * Unit position of each tag on the sphere before the turn: x, y, z.
     */
    private float[][] points = new float[0][];

    /**
     * The turn of the sphere about its vertical and horizontal axes, in radians.
     */
    private float turnX;

    private float turnY;

    private float lastX;

    private float lastY;

    private boolean dragging;

    public StarView(Context context) {
        this(context, null);
    }

    public StarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public PlanetAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(PlanetAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        int count = adapter != null ? adapter.getCount() : 0;
        int popular = 0;
        for (int i = 0; i < count; i++) {
            popular = Math.max(popular, adapter.getPopularity(i));
        }
        points = new float[count][];
        for (int i = 0; i < count; i++) {
            // Even spread: equal steps in height, a golden-angle step around the axis.
            float y = 1f - 2f * (i + 0.5f) / count;
            float ring = (float) Math.sqrt(1f - y * y);
            double angle = i * Math.PI * (3 - Math.sqrt(5));
            points[i] = new float[]{(float) Math.cos(angle) * ring, y, (float) Math.sin(angle) * ring};

            final int position = i;
            View view = adapter.getView(getContext(), i, this);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(StarView.this, v, position);
                    }
                }
            });
            addView(view);
            float depth = popular > 0 ? (float) adapter.getPopularity(i) / popular : 0f;
            adapter.onThemeColorChanged(view, ColorUtils.blendARGB(THEME_LIGHT, THEME_DARK, depth));
        }
        requestLayout();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float centerX = (r - l) / 2f;
        float centerY = (b - t) / 2f;
        int tagWidth = 0;
        int tagHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            tagWidth = Math.max(tagWidth, getChildAt(i).getMeasuredWidth());
            tagHeight = Math.max(tagHeight, getChildAt(i).getMeasuredHeight());
        }
        float radius = Math.max(0f, Math.min(r - l - tagWidth, b - t - tagHeight) / 2f);
        double sinX = Math.sin(turnX), cosX = Math.cos(turnX);
        double sinY = Math.sin(turnY), cosY = Math.cos(turnY);
        for (int i = 0; i < getChildCount(); i++) {
            float[] p = points[i];
            // Turn about the vertical axis, then about the horizontal one.
            double x = p[0] * cosX + p[2] * sinX;
            double z = -p[0] * sinX + p[2] * cosX;
            double y = p[1] * cosY - z * sinY;
            z = p[1] * sinY + z * cosY;
            View child = getChildAt(i);
            int left = Math.round((float) (centerX + x * radius - child.getMeasuredWidth() / 2f));
            int top = Math.round((float) (centerY + y * radius - child.getMeasuredHeight() / 2f));
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // z runs from -1 (behind) to 1 (in front).
            float near = (float) (z + 2) / 3f;
            child.setScaleX(near);
            child.setScaleY(near);
            child.setAlpha(near);
            child.setTranslationZ((float) z);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return handleDrag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleDrag(event);
        return true;
    }

    /**
     * Turns the sphere while a drag goes on; true once the move is past the touch slop.
     */
    private boolean handleDrag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    float size = Math.max(1, Math.min(getWidth(), getHeight()));
                    turnX += (float) (dx / size * Math.PI);
                    turnY -= (float) (dy / size * Math.PI);
                    lastX = event.getX();
                    lastY = event.getY();
                    requestLayout();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    public interface OnTagClickListener {

        void onItemClick(ViewGroup parent, View view, int position);

    }

}
