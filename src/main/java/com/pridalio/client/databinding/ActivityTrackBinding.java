/*
 * Declares the track screen's binding type, holding the MonitorView and back text view from
 * activity_track and a click listener variable. The inflate and bind overloads all end in
 * ViewDataBinding with the activity_track resource id, and a subclass supplies setOnClickListener.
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

public abstract class ActivityTrackBinding extends ViewDataBinding {

    protected ActivityTrackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanvarix.monitor.library.view.MonitorView trackMonitor
        , androidx.appcompat.widget.AppCompatTextView trackTopBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackMonitor = trackMonitor;
        this.trackTopBack = trackTopBack;
    }

    /**
     * Null until assigned; getOnClickListener returns it as is.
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
    public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTrackBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_track, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attach, so the caller must add the returned root.
        return (ActivityTrackBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_track, null, false, bindingComponent);
    }
    public static ActivityTrackBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTrackBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Takes a view already inflated from activity_track and casts the result to this type.
        return (ActivityTrackBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_track);
    }

}
