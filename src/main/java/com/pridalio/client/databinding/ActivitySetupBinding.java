/*
 * Declares the typed holder for the activity_setup layout: eight AppCompatTextViews and a bindable
 * click listener. Instances come from inflate or bind, which pass the activity_setup resource to
 * ViewDataBinding and cast whatever binding it returns. The listener is stored in mOnClickListener
 * by an implementing subclass through setOnClickListener, which is abstract here.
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

public abstract class ActivitySetupBinding extends ViewDataBinding {

    /**
     * Each argument fills one final field; the parameters run in alphabetical order of name, so a
     * subclass must pass the views in exactly this order.
     */
    protected ActivitySetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView quitExecute
        , androidx.appcompat.widget.AppCompatTextView setupPrivacy
        , androidx.appcompat.widget.AppCompatTextView setupReport
        , androidx.appcompat.widget.AppCompatTextView setupSecure
        , androidx.appcompat.widget.AppCompatTextView setupService
        , androidx.appcompat.widget.AppCompatTextView setupTopBack
        , androidx.appcompat.widget.AppCompatTextView setupUsername
        , androidx.appcompat.widget.AppCompatTextView versionName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quitExecute = quitExecute;
        this.setupPrivacy = setupPrivacy;
        this.setupReport = setupReport;
        this.setupSecure = setupSecure;
        this.setupService = setupService;
        this.setupTopBack = setupTopBack;
        this.setupUsername = setupUsername;
        this.versionName = versionName;
    }

    /**
     * Protected so the subclass can write it; readers use getOnClickListener, which returns null
     * before any set.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * Which of the eight views receive the listener depends on the implementation; this
     * declaration only fixes the signature.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quitExecute;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView setupPrivacy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView setupReport;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView setupSecure;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView setupService;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView setupTopBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView setupUsername;
    /**
     * versionName is a text view like the others; nothing in this class writes its text.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView versionName;

    /**
     * Delegates with the default binding component; attachToRoot decides whether root gains the
     * inflated view.
     */
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes a caller's own binding component; the three-argument inflate ends here,
     * and the one-argument form ends in the parentless variant below.
     */
    @NonNull
    @Deprecated
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySetupBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_setup, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySetupBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_setup, null, false, bindingComponent);
    }
    /**
     * Uses the default component to bind an existing view.
     */
    public static ActivitySetupBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from activity_setup.
     */
    @Deprecated
    public static ActivitySetupBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivitySetupBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_setup);
    }

}
