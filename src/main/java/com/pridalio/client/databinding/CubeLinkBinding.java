/*
 * Gives typed entry points for the cube_link layout: inflating it fresh or binding an existing
 * view. Every path ends in a ViewDataBinding call with R.layout.cube_link and casts the result to
 * this type. The overloads without a component fill in DataBindingUtil's default component.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CubeLinkBinding extends ViewDataBinding {

    /**
     * No views or variables are exposed beyond the root, so the constructor only passes the local
     * field count up.
     */
    protected CubeLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    @NonNull
    public static CubeLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CubeLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root can still
        // shape the layout parameters.
        return (CubeLinkBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.cube_link, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CubeLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CubeLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the new view is attached nowhere.
        return (CubeLinkBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.cube_link, null, false, bindingComponent);
    }
    public static CubeLinkBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CubeLinkBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (CubeLinkBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.cube_link);
    }

}
