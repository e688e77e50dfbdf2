/*
 * Declares the sort screen's binding type, which holds the three views found in the activity_sort
 * layout and the click listener variable. Every inflate and bind overload funnels into
 * ViewDataBinding with that layout's resource id. The concrete subclass supplies
 * setOnClickListener and decides which views receive the listener.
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

public abstract class ActivitySortBinding extends ViewDataBinding {

    protected ActivitySortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanvarix.monitor.library.view.MonitorView sortMenu
        , androidx.appcompat.widget.AppCompatTextView sortTopBack
        , androidx.appcompat.widget.AppCompatTextView sortTopHunt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sortMenu = sortMenu;
        this.sortTopBack = sortTopBack;
        this.sortTopHunt = sortTopHunt;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final com.lanvarix.monitor.library.view.MonitorView sortMenu;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sortTopBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sortTopHunt;

    @NonNull
    public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySortBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_sort, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root is not attached to any
        // ViewGroup.
        return (ActivitySortBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_sort, null, false, bindingComponent);
    }
    public static ActivitySortBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySortBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the base bind result, looked up by this layout's resource id; it works on a view
        // already inflated from activity_sort instead of inflating a new one.
        return (ActivitySortBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_sort);
    }

}
