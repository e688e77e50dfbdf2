/*
 * Declares the view fields of the chrome screen layout (a progress bar, two text views and a
 * WebView) plus a bindable click listener. It also offers static factories that inflate or bind
 * that layout. The inflate and bind overloads without a component delegate to the default
 * component from DataBindingUtil. The rest pass the given component to ViewDataBinding, and each
 * casts the result to this type.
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

public abstract class ActivityChromeBinding extends ViewDataBinding {

    /**
     * Views arrive already resolved from the layout, so the fields are final and never reassigned;
     * the local field count goes straight to ViewDataBinding.
     */
    protected ActivityChromeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar chromeProgress
        , androidx.appcompat.widget.AppCompatTextView chromeTopBack
        , androidx.appcompat.widget.AppCompatTextView chromeTopName
        , android.webkit.WebView chromeWebview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chromeProgress = chromeProgress;
        this.chromeTopBack = chromeTopBack;
        this.chromeTopName = chromeTopName;
        this.chromeWebview = chromeWebview;
    }

    /**
     * Holds the listener last passed to setOnClickListener; the getter returns it as stored, null
     * until one is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final android.widget.ProgressBar chromeProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chromeTopBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView chromeTopName;
    @NonNull
    public final android.webkit.WebView chromeWebview;

    @NonNull
    public static ActivityChromeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChromeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return (ActivityChromeBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_chrome, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChromeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChromeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ActivityChromeBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_chrome, null, false, bindingComponent);
    }
    public static ActivityChromeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChromeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of the chrome layout, passing its layout id, and casts
        // the result to this type.
        return (ActivityChromeBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_chrome);
    }

}
