/*
 * Gives typed access to the fragment_data layout: a RecyclerView and a ViewAnimator, with no
 * bindable variables. Callers get an instance by inflating the layout, optionally into a parent,
 * or by binding an existing view. Every path goes through ViewDataBinding with
 * R.layout.fragment_data and casts the result, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDataBinding extends ViewDataBinding {

    /**
     * The RecyclerView comes first and the ViewAnimator second. Both are stored once in final
     * fields.
     */
    protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView dataMonitor
        , android.widget.ViewAnimator dataSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataMonitor = dataMonitor;
        this.dataSwitch = dataSwitch;
    }

    /**
     * The binding only holds the RecyclerView. Its adapter and layout manager are left for the
     * caller to set.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dataMonitor;
    /**
     * The binding only holds the ViewAnimator. Which child it shows is left for the caller to set.
     */
    @NonNull
    public final android.widget.ViewAnimator dataSwitch;

    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot decide whether the inflated view is added to a parent.
        return (FragmentDataBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.fragment_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (FragmentDataBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.fragment_data, null, false, bindingComponent);
    }
    public static FragmentDataBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDataBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the view is bound to a different binding class.
        return (FragmentDataBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.fragment_data);
    }

}
