/*
 * Exposes the two views of the downs layout, a MonitorView and a back text view, plus a bindable
 * click listener. Factories inflate that layout or bind an existing view of it. Overloads without
 * a component use DataBindingUtil's default one.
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

public abstract class ActivityDownsBinding extends ViewDataBinding {

    /**
     * Views are passed as monitor first, then back view; they become final fields and are never
     * reassigned.
     */
    protected ActivityDownsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanvarix.monitor.library.view.MonitorView trackMonitor
        , androidx.appcompat.widget.AppCompatTextView trackTopBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackMonitor = trackMonitor;
        this.trackTopBack = trackTopBack;
    }

    /**
     * Set by the abstract setter's implementation and read back unchanged by the getter; null
     * until set.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final com.lanvarix.monitor.library.view.MonitorView trackMonitor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView trackTopBack;

    @NonNull
    public static ActivityDownsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDownsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the returned root is not added to root, even when root is
        // non-null.
        return (ActivityDownsBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_downs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDownsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDownsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller adds the root view itself, for example with
        // setContentView.
        return (ActivityDownsBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_downs, null, false, bindingComponent);
    }
    public static ActivityDownsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDownsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the binding found or built for the given view, looked up by the downs layout id,
        // to this type.
        return (ActivityDownsBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_downs);
    }

}
