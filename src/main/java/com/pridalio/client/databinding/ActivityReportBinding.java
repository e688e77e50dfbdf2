/*
 * Binds the activity_report layout to typed references for six views and one bindable click
 * listener. Instances come from the static inflate overloads, which create the views, or from
 * bind, which wraps views already created from this layout. Overloads without a component argument
 * pass DataBindingUtil's default component. The concrete subclass passes in the located views and
 * implements setOnClickListener, storing the listener in mOnClickListener for the next rebind to
 * apply.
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

public abstract class ActivityReportBinding extends ViewDataBinding {

    /**
     * Assigns each located view to its final field once. Nothing here can change which view a
     * field refers to later.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ViewAnimator reportAnimator
        , androidx.appcompat.widget.AppCompatEditText reportPhone
        , androidx.appcompat.widget.AppCompatTextView reportSubmit
        , androidx.appcompat.widget.AppCompatEditText reportTitle
        , androidx.appcompat.widget.AppCompatTextView reportTopBack
        , androidx.appcompat.widget.AppCompatEditText reportValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportAnimator = reportAnimator;
        this.reportPhone = reportPhone;
        this.reportSubmit = reportSubmit;
        this.reportTitle = reportTitle;
        this.reportTopBack = reportTopBack;
        this.reportValue = reportValue;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * An implementation must keep the new value and schedule a rebind, or the views go on using
     * the previous listener.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    /**
     * Reads the stored field, which is null until a listener has been set.
     */
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final android.widget.ViewAnimator reportAnimator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText reportPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reportSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText reportTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView reportTopBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText reportValue;

    /**
     * With attachToRoot false, root only provides layout parameters, and the caller must attach
     * the returned root view.
     */
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on activity_report being mapped to this binding type.
        return (ActivityReportBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityReportBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_report, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_report so its children are reachable through the
     * typed fields.
     */
    public static ActivityReportBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityReportBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_report);
    }

}
