/*
 * Declares the typed view holder for the activity_search_factor layout: three AppCompatTextViews,
 * one AppCompatEditText and a bindable click listener. Callers get an instance through inflate or
 * bind, which hand the layout resource to ViewDataBinding and cast the result. The implementing
 * subclass fills the view fields and implements setOnClickListener, storing the listener in
 * mOnClickListener for the next rebind pass.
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

public abstract class ActivitySearchFactorBinding extends ViewDataBinding {

    /**
     * Subclasses pass in the views already found in the inflated layout; the fields are final, so
     * these references stay fixed for the binding's lifetime.
     */
    protected ActivitySearchFactorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView huntWordBarBack
        , androidx.appcompat.widget.AppCompatTextView huntWordBarClear
        , androidx.appcompat.widget.AppCompatTextView huntWordBarHunt
        , androidx.appcompat.widget.AppCompatEditText huntWordBarWord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.huntWordBarBack = huntWordBarBack;
        this.huntWordBarClear = huntWordBarClear;
        this.huntWordBarHunt = huntWordBarHunt;
        this.huntWordBarWord = huntWordBarWord;
    }

    /**
     * Protected so the subclass setter can assign it; the getter returns whatever was last set,
     * which is null until the first set.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * Abstract here; the implementation stores the listener, marks it dirty and requests a rebind
     * so the views pick it up.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView huntWordBarBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView huntWordBarClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView huntWordBarHunt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText huntWordBarWord;

    /**
     * Uses the default binding component; with attachToRoot true the inflated layout is added to
     * root.
     */
    @NonNull
    public static ActivitySearchFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySearchFactorBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_search_factor, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so no parent supplies layout parameters.
     */
    @NonNull
    public static ActivitySearchFactorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySearchFactorBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_search_factor, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already holds this layout; the cast assumes the view was inflated from
     * activity_search_factor.
     */
    public static ActivitySearchFactorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchFactorBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivitySearchFactorBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_search_factor);
    }

}
