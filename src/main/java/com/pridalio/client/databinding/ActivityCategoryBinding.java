package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCategoryBinding extends ViewDataBinding {

    protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ViewAnimator categoryAnimator
        , com.lanvarix.monitor.library.view.MonitorView categoryMonitor
        , androidx.appcompat.widget.AppCompatTextView categoryTopBack
        , androidx.appcompat.widget.AppCompatTextView categoryTopName
        , androidx.appcompat.widget.AppCompatTextView categoryTopStar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryAnimator = categoryAnimator;
        this.categoryMonitor = categoryMonitor;
        this.categoryTopBack = categoryTopBack;
        this.categoryTopName = categoryTopName;
        this.categoryTopStar = categoryTopStar;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final android.widget.ViewAnimator categoryAnimator;
    @NonNull
    public final com.lanvarix.monitor.library.view.MonitorView categoryMonitor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView categoryTopBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView categoryTopName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView categoryTopStar;

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCategoryBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCategoryBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_category, null, false, bindingComponent);
    }
    public static ActivityCategoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCategoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityCategoryBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_category);
    }

}
