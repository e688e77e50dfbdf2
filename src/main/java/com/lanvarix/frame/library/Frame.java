/*
 * An abstract dialog fragment base that stores window settings and applies them to its dialog's
 * window when the view is created. Subclasses supply the body through initContentView. Dim amount,
 * outside-touch cancel, gravity, animation style, width and height are read only in onCreateView,
 * so setter calls made after the view exists are not applied to the current window.
 */
package com.lanvarix.frame.library;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * T names the subclass, so each setter's cast of this returns the caller's own type and calls can
 * chain.
 */
public abstract class Frame<T extends Frame> extends DialogFragment {

    private float mDimAmount;
    private boolean mCancel;

    private int mGravity;
    private int mAnimation;
    private int mWidth;
    private int mHeight;

    public Frame() {
        mDimAmount = 0.5f;
        mCancel = true;

        // Defaults make a full-width, content-height panel anchored to the bottom start edge.
        mGravity = Gravity.BOTTOM | Gravity.START;
        mAnimation = R.style.Sun_Animation_Frame;
        mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The cancel flag here governs only touches outside the dialog.
            dialog.setCanceledOnTouchOutside(isCancel());
            Window window = dialog.getWindow();
            if (window != null) {
                // Android requires requestFeature before any content is added to the window, so
                // this runs before the content view is returned.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                View decorView = window.getDecorView();
                // With the transparent background, zero decor padding lets the content reach the
                // window edges.
                decorView.setPadding(0, 0, 0, 0);
                window.setLayout(getWidth(), getHeight());
                window.setDimAmount(getDimAmount());
                window.setGravity(getGravity());
                window.setWindowAnimations(getAnimation());
            }
        }
        // The container may be null for a dialog fragment.
        return initContentView(inflater, container);
    }

    public abstract View initContentView(LayoutInflater inflater, ViewGroup container);

    public boolean isCancel() {
        return mCancel;
    }

    @SuppressWarnings("unchecked")
    public T setCancel(boolean cancel) {
        mCancel = cancel;
        return (T) this;
    }

    public int getWidth() {
        return mWidth;
    }

    @SuppressWarnings("unchecked")
    public T setWidth(int width) {
        mWidth = width;
        return (T) this;
    }

    public int getHeight() {
        return mHeight;
    }

    @SuppressWarnings("unchecked")
    public T setHeight(int height) {
        mHeight = height;
        return (T) this;
    }

    private float getDimAmount() {
        return mDimAmount;
    }

    @SuppressWarnings("unchecked")
    public T setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return (T) this;
    }

    public int getGravity() {
        return mGravity;
    }

    @SuppressWarnings("unchecked")
    public T setGravity(int gravity) {
        mGravity = gravity;
        return (T) this;
    }

    public int getAnimation() {
        return mAnimation;
    }

    @SuppressWarnings("unchecked")
    public T setAnimation(int animation) {
        mAnimation = animation;
        return (T) this;
    }

    /**
     * The runtime class name is the tag, so instances of one subclass share it. Any exception from
     * showing is printed and not rethrown.
     */
    public void show(FragmentManager fm) {
        try {
            show(fm, getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
