/*
 * Abstract binding for fragment_navigation_hunt, exposing three id'd views: a plain View huntBar,
 * the ConstraintLayout searchBar and a StarView searchStar. One bindable OnClickListener is read
 * via getOnClickListener and written through the abstract setOnClickListener. Static inflate and
 * bind overloads pass this layout id to ViewDataBinding and fill in DataBindingUtil's default
 * component when none is given.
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

public abstract class FragmentNavigationHuntBinding extends ViewDataBinding {

    protected FragmentNavigationHuntBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View huntBar
        , androidx.constraintlayout.widget.ConstraintLayout searchBar
        , com.lanvarix.star.library.view.StarView searchStar
    ) {
        // _localFieldCount is the observed-field count for ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.huntBar = huntBar;
        this.searchBar = searchBar;
        this.searchStar = searchStar;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * The subclass stores the listener, sets its dirty bit and requests a rebind; null removes the
     * handler on the next pass.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        // May be ahead of the view until the pending rebind runs.
        return mOnClickListener;
    }

    @NonNull
    public final android.view.View huntBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchBar;
    @NonNull
    public final com.lanvarix.star.library.view.StarView searchStar;

    @NonNull
    public static FragmentNavigationHuntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated tree
        // is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNavigationHuntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentNavigationHuntBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.fragment_navigation_hunt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNavigationHuntBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNavigationHuntBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the result is detached and has no parent layout params.
        return (FragmentNavigationHuntBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.fragment_navigation_hunt, null, false, bindingComponent);
    }
    public static FragmentNavigationHuntBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNavigationHuntBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id ties the created binding to fragment_navigation_hunt so the cast holds.
        return (FragmentNavigationHuntBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.fragment_navigation_hunt);
    }

}
