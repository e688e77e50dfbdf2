/*
 * Declares the typed holder for the activity_secure layout, exposing one AppCompatTextView and a
 * bindable click listener. inflate and bind pass the activity_secure resource to ViewDataBinding
 * and cast the result. The implementing subclass finds the view and applies the listener to it on
 * rebind.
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

public abstract class ActivitySecureBinding extends ViewDataBinding {

    /**
     * The single view is found by the subclass and passed in; the subclass passes 0 for
     * _localFieldCount, as no observable fields exist.
     */
    protected ActivitySecureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView secureDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secureDelete = secureDelete;
    }

    /**
     * Assigned only through the subclass setter; the getter returns the last value, which starts
     * as null.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * Implemented to store the listener, mark it dirty and request a rebind.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secureDelete;

    /**
     * With attachToRoot true the inflated LinearLayout is added to root.
     */
    @NonNull
    public static ActivitySecureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySecureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySecureBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_secure, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySecureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySecureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySecureBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_secure, null, false, bindingComponent);
    }
    /**
     * The view passed in must be the root of an activity_secure layout, or the cast fails.
     */
    public static ActivitySecureBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySecureBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivitySecureBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_secure);
    }

}
