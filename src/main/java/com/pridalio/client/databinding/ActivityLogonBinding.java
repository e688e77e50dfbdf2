/*
 * Binds the activity_logon layout to typed references for its twelve views and to one bindable
 * click listener. Callers get an instance in one of two ways: the static inflate overloads create
 * the view tree, and bind wraps a tree that is already inflated. Each overload without a component
 * argument passes the default component from DataBindingUtil. The concrete subclass passes the
 * located views to the constructor. It also implements setOnClickListener, which stores the
 * listener in mOnClickListener and hands it to the views on the next rebind.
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

public abstract class ActivityLogonBinding extends ViewDataBinding {

    /**
     * Receives views already found in the inflated tree and keeps them in final fields, so every
     * view reference is fixed for the life of the binding. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected ActivityLogonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox logonAgree
        , android.widget.ViewAnimator logonAnimator
        , androidx.appcompat.widget.AppCompatTextView logonClause
        , androidx.appcompat.widget.AppCompatEditText logonEmail
        , androidx.appcompat.widget.AppCompatTextView logonExecute
        , androidx.appcompat.widget.AppCompatImageView logonEye
        , androidx.appcompat.widget.AppCompatEditText logonPassword
        , androidx.appcompat.widget.LinearLayoutCompat logonPrivacy
        , androidx.cardview.widget.CardView logonProcess
        , com.lanvarix.ripple.library.ShapeRipple logonRipple
        , androidx.appcompat.widget.AppCompatTextView logonTopBack
        , androidx.appcompat.widget.AppCompatEditText logonUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logonAgree = logonAgree;
        this.logonAnimator = logonAnimator;
        this.logonClause = logonClause;
        this.logonEmail = logonEmail;
        this.logonExecute = logonExecute;
        this.logonEye = logonEye;
        this.logonPassword = logonPassword;
        this.logonPrivacy = logonPrivacy;
        this.logonProcess = logonProcess;
        this.logonRipple = logonRipple;
        this.logonTopBack = logonTopBack;
        this.logonUsername = logonUsername;
    }

    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    /**
     * An implementation must store the listener and also schedule a rebind, otherwise the views
     * keep the listener they had before.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    /**
     * Returns the last listener passed to setOnClickListener, or null if none has been set yet. It
     * reads the field, not the views.
     */
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public final android.widget.CheckBox logonAgree;
    @NonNull
    public final android.widget.ViewAnimator logonAnimator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView logonClause;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText logonEmail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView logonExecute;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logonEye;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText logonPassword;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat logonPrivacy;
    @NonNull
    public final androidx.cardview.widget.CardView logonProcess;
    @NonNull
    public final com.lanvarix.ripple.library.ShapeRipple logonRipple;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView logonTopBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText logonUsername;

    /**
     * Inflates activity_logon under root. With attachToRoot false, root only supplies layout
     * parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityLogonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on activity_logon being mapped to this binding type. inflateInternal
        // returns the binding that the data binding mapper creates for the layout id.
        return (ActivityLogonBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_logon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLogonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLogonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLogonBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_logon, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_logon, so its child views can be reached through
     * the fields without findViewById.
     */
    public static ActivityLogonBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLogonBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityLogonBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_logon);
    }

}
