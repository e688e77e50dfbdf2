/*
 * Declares the binding type for the third list screen: eight views from activity_third_list (two
 * ViewAnimators, a MonitorView and five text views) plus one click listener variable. The
 * constructor takes the views in alphabetical field order, and the subclass must match that order
 * when casting its slots. Every inflate and bind overload funnels into ViewDataBinding with the
 * activity_third_list resource id.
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

public abstract class ActivityThirdListBinding extends ViewDataBinding {

    protected ActivityThirdListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ViewAnimator listAnimator
        , androidx.appcompat.widget.AppCompatTextView listHasFollow
        , com.lanvarix.monitor.library.view.MonitorView listMonitor
        , androidx.appcompat.widget.AppCompatTextView listNotFollow
        , android.widget.ViewAnimator listTopAnim
        , androidx.appcompat.widget.AppCompatTextView listTopBack
        , androidx.appcompat.widget.AppCompatTextView listTopName
        , androidx.appcompat.widget.AppCompatTextView listTopNum
    ) {
        // The base class is set up first, then each view reference is stored; the fields are
        // final, so they are assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.listAnimator = listAnimator;
        this.listHasFollow = listHasFollow;
        this.listMonitor = listMonitor;
        this.listNotFollow = listNotFollow;
        this.listTopAnim = listTopAnim;
        this.listTopBack = listTopBack;
        this.listTopName = listTopName;
        this.listTopNum = listTopNum;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final android.widget.ViewAnimator listAnimator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listHasFollow;
    @NonNull
    public final com.lanvarix.monitor.library.view.MonitorView listMonitor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listNotFollow;
    @NonNull
    public final android.widget.ViewAnimator listTopAnim;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listTopBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listTopName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listTopNum;

    @NonNull
    public static ActivityThirdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThirdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityThirdListBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_third_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityThirdListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThirdListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false mean the root is returned detached.
        return (ActivityThirdListBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_third_list, null, false, bindingComponent);
    }
    public static ActivityThirdListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityThirdListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Reuses a view already inflated from activity_third_list and casts the base result.
        return (ActivityThirdListBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_third_list);
    }

}
