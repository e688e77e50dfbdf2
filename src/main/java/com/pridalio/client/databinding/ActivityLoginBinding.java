/*
 * Declares the login screen's binding: seventeen typed view references, among them two editable
 * text fields, a checkbox and a card, together with a bindable click listener. Static factories
 * inflate the activity_login layout or bind a view built from it. The data-binding library
 * supplies the concrete class, which the factories cast to this type. The listener setter is
 * abstract so that class can record the change and request a rebind that hands the listener to its
 * views.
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

public abstract class ActivityLoginBinding extends ViewDataBinding {


    /**
     * Fields are assigned in the order received. The concrete binding passes views from its slot
     * array in this parameter order, so inserting a parameter shifts every later one.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox loginAgree
        , android.widget.ViewAnimator loginAnimator
        , androidx.appcompat.widget.AppCompatTextView loginClause
        , androidx.appcompat.widget.AppCompatTextView loginClean
        , androidx.appcompat.widget.AppCompatTextView loginExecute
        , androidx.appcompat.widget.AppCompatImageView loginEye
        , androidx.appcompat.widget.AppCompatTextView loginForget
        , androidx.appcompat.widget.AppCompatImageView loginIcon
        , androidx.appcompat.widget.AppCompatTextView loginMemo
        , androidx.appcompat.widget.AppCompatEditText loginPassword
        , androidx.appcompat.widget.LinearLayoutCompat loginPrivacy
        , androidx.cardview.widget.CardView loginProcess
        , com.lanvarix.ripple.library.ShapeRipple loginRipple
        , androidx.appcompat.widget.AppCompatImageView loginTopBack
        , androidx.appcompat.widget.AppCompatEditText loginUsername
        , androidx.appcompat.widget.AppCompatTextView logonExecute
        , androidx.constraintlayout.widget.ConstraintLayout topBar
    ) {
        // The local field count is forwarded as given, and the library uses it to size its field
        // observers.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginAgree = loginAgree;
        this.loginAnimator = loginAnimator;
        this.loginClause = loginClause;
        this.loginClean = loginClean;
        this.loginExecute = loginExecute;
        this.loginEye = loginEye;
        this.loginForget = loginForget;
        this.loginIcon = loginIcon;
        this.loginMemo = loginMemo;
        this.loginPassword = loginPassword;
        this.loginPrivacy = loginPrivacy;
        this.loginProcess = loginProcess;
        this.loginRipple = loginRipple;
        this.loginTopBack = loginTopBack;
        this.loginUsername = loginUsername;
        this.logonExecute = logonExecute;
        this.topBar = topBar;
    }

    /**
     * Bindable property that changes only through setOnClickListener and stays null until that is
     * called.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * Left to the concrete binding, which decides which views receive the listener.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * A CheckBox, so its checked state lives in the view itself and this binding does not track
     * it.
     */
    @NonNull
    public final android.widget.CheckBox loginAgree;
    @NonNull
    public final android.widget.ViewAnimator loginAnimator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginClause;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginClean;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginExecute;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView loginEye;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginForget;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView loginIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loginMemo;
    /**
     * The binding holds no text state, so input is only available through this view and
     * loginUsername.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText loginPassword;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat loginPrivacy;
    @NonNull
    public final androidx.cardview.widget.CardView loginProcess;
    @NonNull
    public final com.lanvarix.ripple.library.ShapeRipple loginRipple;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView loginTopBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText loginUsername;
    /**
     * logonExecute is a separate view from loginExecute, though both are text views.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView logonExecute;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library producing an ActivityLoginBinding subclass for
        // activity_login.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull android.view.View view) {
        // For a root view already inflated from activity_login, for example one passed to
        // setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Deprecated form that takes an explicit component instead of the default one.
        return (ActivityLoginBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_login);
    }

}
