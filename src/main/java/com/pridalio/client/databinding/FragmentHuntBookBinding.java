/*
 * Abstract binding for the fragment_hunt_book layout, exposing its one id'd view, the RecyclerView
 * searchMonitor. The static inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated. Overloads that take no
 * component fill in DataBindingUtil's default one. A concrete subclass supplies the view through
 * the protected constructor.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHuntBookBinding extends ViewDataBinding {

    protected FragmentHuntBookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView searchMonitor
    ) {
        // _localFieldCount is the number of observed fields handed to ViewDataBinding; the
        // concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchMonitor = searchMonitor;
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchMonitor;

    @NonNull
    public static FragmentHuntBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated tree
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHuntBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentHuntBookBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.fragment_hunt_book, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHuntBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHuntBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached and without parent layout params.
        return (FragmentHuntBookBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.fragment_hunt_book, null, false, bindingComponent);
    }
    public static FragmentHuntBookBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHuntBookBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes this layout's id so the binding created is the fragment_hunt_book one the cast
        // expects.
        return (FragmentHuntBookBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.fragment_hunt_book);
    }

}
