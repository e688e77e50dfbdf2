package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckBinding extends ViewDataBinding {

    protected ActivityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ViewAnimator checkAnimator
        , com.lanvarix.monitor.library.view.MonitorView checkMonitor
        , androidx.appcompat.widget.AppCompatTextView checkTopBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkAnimator = checkAnimator;
        this.checkMonitor = checkMonitor;
        this.checkTopBack = checkTopBack;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final android.widget.ViewAnimator checkAnimator;
    @NonNull
    public final com.lanvarix.monitor.library.view.MonitorView checkMonitor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView checkTopBack;

    @NonNull
    public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCheckBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_check, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCheckBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_check, null, false, bindingComponent);
    }
    public static ActivityCheckBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCheckBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityCheckBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_check);
    }

}
