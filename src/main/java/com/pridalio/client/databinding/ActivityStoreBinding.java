/*
 * Declares the store screen's binding type, which holds the ViewAnimator, MonitorView and back
 * text view from activity_store plus a click listener variable. Every inflate and bind overload
 * ends in ViewDataBinding with the activity_store resource id. The subclass's setOnClickListener
 * decides which views get the listener.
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

public abstract class ActivityStoreBinding extends ViewDataBinding {

    protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ViewAnimator storeAnimator
        , com.lanvarix.monitor.library.view.MonitorView storeMonitor
        , androidx.appcompat.widget.AppCompatTextView storeTopBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeAnimator = storeAnimator;
        this.storeMonitor = storeMonitor;
        this.storeTopBack = storeTopBack;
    }

    /**
     * The subclass setter writes this field and getOnClickListener returns it; it stays null until
     * a listener is supplied.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final android.widget.ViewAnimator storeAnimator;
    @NonNull
    public final com.lanvarix.monitor.library.view.MonitorView storeMonitor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeTopBack;

    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityStoreBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_store, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attach, so the root comes back detached.
        return (ActivityStoreBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_store, null, false, bindingComponent);
    }
    public static ActivityStoreBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStoreBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Takes a view already inflated from activity_store and casts the base result to this
        // type.
        return (ActivityStoreBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_store);
    }

}
