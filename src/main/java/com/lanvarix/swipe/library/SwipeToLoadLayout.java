package com.lanvarix.swipe.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Pull to refresh around a scrolling target. Its children are found by id: the header
 * {@code swipe_refresh_header} above the target, the target {@code swipe_target}, and the footer
 * {@code swipe_load_more_footer} below it. Pulling down the target at its top draws the header
 * out; let go past the header's height, the header is held open and the refresh listener runs
 * until {@code setRefreshing(false)}; let go earlier, it goes back. A header that is a
 * {@link SwipeTrigger} (and {@link SwipeRefreshTrigger}) follows each stage.
 */
public class SwipeToLoadLayout extends FrameLayout {

    /**
     * The target moves down with the header; in any other style the header slides over the target.
     */
    public static final int STYLE_CLASSIC = 0;

    /**
     * The header moves half as far as the finger.
     */
    private static final float DRAG_RATIO = 0.5f;

    private static final int SCROLL_DURATION = 200;

    /**
     * How long the header shows that the refresh is complete before it goes back.
     */
    private static final int COMPLETE_DELAY = 300;

    private final int touchSlop;

    private View header;

    private View target;

    private View footer;

    private OnRefreshListener listener;

    private int style = STYLE_CLASSIC;

    private boolean refreshing;

    private boolean dragging;

    private float downY;

    private float lastY;

    /**
     * How far the header is drawn out, in pixels.
     */
    private int offset;

    private ValueAnimator scroller;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = findViewById(R.id.swipe_refresh_header);
        target = findViewById(R.id.swipe_target);
        footer = findViewById(R.id.swipe_load_more_footer);
    }

    public void setSwipeStyle(int style) {
        this.style = style;
        requestLayout();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Loading more goes through the target's own paging here, so the footer shows only while this
     * is enabled.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        if (footer != null) {
            footer.setVisibility(enabled ? VISIBLE : GONE);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * true opens the header and runs the refresh as if the user had pulled; false completes a
     * running refresh and closes the header.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing || dragging) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            onPrepare();
            scrollTo(headerHeight(), false, 0, new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        } else {
            if (header instanceof SwipeTrigger) {
                ((SwipeTrigger) header).onComplete();
            }
            scrollTo(0, true, COMPLETE_DELAY, new Runnable() {
                @Override
                public void run() {
                    onReset();
                }
            });
        }
    }

    private int headerHeight() {
        return header != null ? header.getMeasuredHeight() : 0;
    }

    private void onPrepare() {
        if (header instanceof SwipeTrigger) {
            ((SwipeTrigger) header).onPrepare();
        }
        if (listener != null) {
            listener.onPrepare();
        }
    }

    private void onRefresh() {
        if (header instanceof SwipeRefreshTrigger) {
            ((SwipeRefreshTrigger) header).onRefresh();
        }
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void onReset() {
        if (header instanceof SwipeTrigger) {
            ((SwipeTrigger) header).onReset();
        }
        if (listener != null) {
            listener.onReset();
        }
    }

    /**
     * Lays the children out for the current offset.
     */
    private void moveTo(int offset, boolean complete, boolean automatic) {
        this.offset = offset;
        if (header instanceof SwipeTrigger) {
            ((SwipeTrigger) header).onMove(offset, complete, automatic);
        }
        layoutChildren();
    }

    /**
     * Moves the header to the offset, then runs end; a move still running is finished first.
     */
    private void scrollTo(int to, final boolean complete, long delay, final Runnable end) {
        if (scroller != null && scroller.isStarted()) {
            scroller.end();
        }
        scroller = ValueAnimator.ofInt(offset, to);
        scroller.setDuration(SCROLL_DURATION);
        scroller.setStartDelay(delay);
        scroller.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((int) animation.getAnimatedValue(), complete, true);
            }
        });
        scroller.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                end.run();
            }
        });
        scroller.start();
    }

    private void layoutChildren() {
        int width = getMeasuredWidth();
        if (header != null) {
            header.layout(0, offset - header.getMeasuredHeight(), width, offset);
        }
        if (target != null) {
            int top = style == STYLE_CLASSIC ? offset : 0;
            target.layout(0, top, width, top + target.getMeasuredHeight());
        }
        if (footer != null) {
            footer.layout(0, getMeasuredHeight(), width, getMeasuredHeight() + footer.getMeasuredHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layoutChildren();
    }

    /**
     * A pull starts when the finger moves down past the touch slop while the target is at its top.
     */
    private boolean startDrag(float y) {
        if (!dragging && !refreshing && header != null && y - downY > touchSlop
                && (scroller == null || !scroller.isStarted())
                && (target == null || !target.canScrollVertically(-1))) {
            dragging = true;
            lastY = y;
            onPrepare();
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(event.getY());
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(event.getY())) {
                    int next = Math.max(0, offset + Math.round((event.getY() - lastY) * DRAG_RATIO));
                    lastY = event.getY();
                    moveTo(next, false, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Past the header's height the refresh starts; short of it the pull is cancelled.
     */
    private void release() {
        if (header instanceof SwipeTrigger) {
            ((SwipeTrigger) header).onRelease();
        }
        int height = headerHeight();
        if (offset >= height) {
            refreshing = true;
            scrollTo(height, false, 0, new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        } else {
            if (header instanceof SwipeTrigger) {
                ((SwipeTrigger) header).onCancel();
            }
            if (listener != null) {
                listener.onCancel();
            }
            scrollTo(0, false, 0, new Runnable() {
                @Override
                public void run() {
                    onReset();
                }
            });
        }
    }

}
