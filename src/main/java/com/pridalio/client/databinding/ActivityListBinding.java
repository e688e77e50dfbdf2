/*
 * Declares the list screen's binding: nine typed view references and a bindable click listener,
 * plus static factories that inflate activity_list or bind a view already inflated from it. The
 * factories return whatever binding the data-binding library creates for that layout, cast to this
 * type. The abstract setOnClickListener lets that concrete class record the change and schedule a
 * rebind.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityListBinding extends ViewDataBinding {


    /**
     * Receives views that the concrete class has already cast, with no checks here, so the slot
     * order there decides which view lands in which field.
     */
    protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ViewAnimator listAnimator
        , androidx.appcompat.widget.AppCompatImageView listHasFollow
        , com.lanvarix.tangram.library.view.TangramView listMonitor
        , androidx.appcompat.widget.AppCompatImageView listNotFollow
        , android.widget.ViewAnimator listTopAnim
        , androidx.appcompat.widget.AppCompatImageView listTopBack
        , androidx.appcompat.widget.AppCompatTextView listTopName
        , androidx.appcompat.widget.AppCompatTextView listTopNum
        , androidx.constraintlayout.widget.ConstraintLayout topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listAnimator = listAnimator;
        this.listHasFollow = listHasFollow;
        this.listMonitor = listMonitor;
        this.listNotFollow = listNotFollow;
        this.listTopAnim = listTopAnim;
        this.listTopBack = listTopBack;
        this.listTopName = listTopName;
        this.listTopNum = listTopNum;
        this.topBar = topBar;
    }

    /**
     * Bindable so that observers can follow it; it is set only through setOnClickListener and is
     * null until then.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        // Returns the last listener given, which may be null.
        return mOnClickListener;
    }

    @NonNull
    public final android.widget.ViewAnimator listAnimator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView listHasFollow;
    @NonNull
    public final com.lanvarix.tangram.library.view.TangramView listMonitor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView listNotFollow;
    @NonNull
    public final android.widget.ViewAnimator listTopAnim;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView listTopBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listTopName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listTopNum;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;
    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the library builds an ActivityListBinding subclass for activity_list,
        // and this deprecated form lets a caller pass its own component.
        return (ActivityListBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ActivityListBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_list, null, false, bindingComponent);
    }
    /**
     * Meant for a root view inflated from activity_list, for example one passed to setContentView.
     */
    public static ActivityListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityListBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_list);
    }

}
