/*
 * Stand-in for the reading engine's page widget (not in the repo). It paints the application's
 * current view, holds the text of the page it shows as its text, passes taps, long presses and
 * moves to the view and turns the page on a fling, and sets the window's brightness.
 */
package org.geometerplus.zlibrary.ui.android.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.view.ZLView;
import org.geometerplus.zlibrary.core.view.ZLViewWidget;
import org.geometerplus.zlibrary.ui.android.library.ZLAndroidLibrary;

/**
 * Turns the page at once on a mostly horizontal fling, with no animation and no page that follows
 * the finger, and shows each page as the text of a text view; the reading engine's own widget is a
 * plain view that paints page images and animates each turn.
 */
public class ZLAndroidWidget extends AppCompatTextView implements ZLViewWidget {
    private final GestureDetector myDetector;
    private boolean myLongPressed;

    public ZLAndroidWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        myDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                final ZLView view = view();
                if (view != null) {
                    view.onFingerSingleTap((int) e.getX(), (int) e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                final ZLView view = view();
                if (view != null) {
                    myLongPressed = true;
                    view.onFingerLongPress((int) e.getX(), (int) e.getY());
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                final ZLView view = view();
                if (view != null && Math.abs(velocityX) > Math.abs(velocityY)) {
                    view.turnPage(velocityX < 0);
                    repaint();
                }
                return true;
            }
        });
    }

    private static ZLView view() {
        final ZLApplication application = ZLApplication.Instance();
        return application == null ? null : application.getCurrentView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::repaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final ZLView view = view();
        if (view != null) {
            view.paint(canvas, getWidth(), getHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final ZLView view = view();
        if (myLongPressed && view != null) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                view.onFingerMoveAfterLongPress((int) event.getX(), (int) event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                myLongPressed = false;
                view.onFingerReleaseAfterLongPress((int) event.getX(), (int) event.getY());
            }
            return true;
        }
        myDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void reset() {
        repaint();
    }

    /**
     * Takes the page's text and draws the page again.
     */
    @Override
    public void repaint() {
        final ZLView view = view();
        if (view != null && getWidth() > 0) {
            view.setViewSize(getWidth(), getHeight());
            setText(view.getPageText());
        }
        invalidate();
    }

    @Override
    public void setScreenBrightness(int percent) {
        final WindowManager.LayoutParams attributes = ((Activity) getContext()).getWindow().getAttributes();
        attributes.screenBrightness = Math.max(percent, 1) / 100f;
        ((Activity) getContext()).getWindow().setAttributes(attributes);
        ZLAndroidLibrary.Instance().ScreenBrightnessLevelOption.setValue(percent);
    }
}
