/*
 * Holds the detail screen's views as final fields: an action view, two ViewAnimator instances, a
 * nested scroll layout, and the top bar with its five buttons. A bindable click listener sits
 * alongside them. Static inflate and bind factories turn the detail layout into this type, using
 * DataBindingUtil's default component when none is given. The listener is only stored here;
 * setOnClickListener is abstract, so a concrete subclass decides which views receive it and when.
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

public abstract class ActivityDetailBinding extends ViewDataBinding {

    /**
     * Receives the views in alphabetical field order. A subclass must pass them in exactly this
     * order, because neighbouring parameters such as the back, done, hunt and star image views
     * share a type, and a swap would still compile but bind the wrong views.
     */
    protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pridalio.client.view.FileDownView detailAction
        , android.widget.ViewAnimator detailAnimator
        , com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout detailMonitor
        , android.widget.ViewAnimator detailTopAnim
        , androidx.appcompat.widget.AppCompatImageView detailTopBack
        , androidx.appcompat.widget.AppCompatImageView detailTopDone
        , androidx.appcompat.widget.AppCompatImageView detailTopHunt
        , androidx.appcompat.widget.AppCompatTextView detailTopShare
        , androidx.appcompat.widget.AppCompatImageView detailTopStar
        , androidx.constraintlayout.widget.ConstraintLayout topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailAction = detailAction;
        this.detailAnimator = detailAnimator;
        this.detailMonitor = detailMonitor;
        this.detailTopAnim = detailTopAnim;
        this.detailTopBack = detailTopBack;
        this.detailTopDone = detailTopDone;
        this.detailTopHunt = detailTopHunt;
        this.detailTopShare = detailTopShare;
        this.detailTopStar = detailTopStar;
        this.topBar = topBar;
    }

    /**
     * Marked bindable so a property-change notification can refer to it; getOnClickListener
     * returns the value as last stored, null before any set.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final com.pridalio.client.view.FileDownView detailAction;
    @NonNull
    public final android.widget.ViewAnimator detailAnimator;
    @NonNull
    public final com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout detailMonitor;
    @NonNull
    public final android.widget.ViewAnimator detailTopAnim;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView detailTopBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView detailTopDone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView detailTopHunt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailTopShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView detailTopStar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the deprecated overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; with false, a non-null root only
        // supplies layout parameters.
        return (ActivityDetailBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view comes back detached and without parent layout
        // parameters.
        return (ActivityDetailBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_detail, null, false, bindingComponent);
    }
    public static ActivityDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for an existing view using the detail layout id, then
        // casts it to this type.
        return (ActivityDetailBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_detail);
    }

}
