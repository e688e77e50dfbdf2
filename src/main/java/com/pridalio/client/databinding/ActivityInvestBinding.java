/*
 * Declares the invest screen's binding: seven typed view references and a bindable click listener,
 * with static factories that inflate the activity_invest layout or bind a view already built from
 * it. Each factory goes through the data-binding library, which picks the concrete binding class
 * for the layout. The listener setter is abstract so that class can mark its dirty state and
 * schedule a rebind.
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

public abstract class ActivityInvestBinding extends ViewDataBinding {


    /**
     * Called by the concrete binding with views taken from its slot array, and the local field
     * count it passes is forwarded unchanged to ViewDataBinding.
     */
    protected ActivityInvestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView investAction
        , androidx.appcompat.widget.AppCompatTextView investAmount
        , android.widget.ViewAnimator investAnimator
        , androidx.appcompat.widget.AppCompatTextView investCheck
        , com.lanvarix.monitor.library.view.MonitorView investMonitor
        , androidx.appcompat.widget.AppCompatImageView investTopBack
        , androidx.constraintlayout.widget.ConstraintLayout topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.investAction = investAction;
        this.investAmount = investAmount;
        this.investAnimator = investAnimator;
        this.investCheck = investCheck;
        this.investMonitor = investMonitor;
        this.investTopBack = investTopBack;
        this.topBar = topBar;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView investAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView investAmount;
    @NonNull
    public final android.widget.ViewAnimator investAnimator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView investCheck;
    @NonNull
    public final com.lanvarix.monitor.library.view.MonitorView investMonitor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView investTopBack;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;
    @NonNull
    public static ActivityInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none was
        // configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library creating an ActivityInvestBinding subclass for
        // activity_invest, and this deprecated form lets a caller supply its own component.
        return (ActivityInvestBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_invest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Works like the four-argument form, with no parent and no attachment.
        return (ActivityInvestBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_invest, null, false, bindingComponent);
    }
    /**
     * For a root view inflated from activity_invest elsewhere, for example one passed to
     * setContentView.
     */
    public static ActivityInvestBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvestBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityInvestBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_invest);
    }

}
