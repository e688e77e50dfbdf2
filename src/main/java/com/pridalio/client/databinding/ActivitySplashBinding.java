/*
 * Declares the splash screen's binding type, holding the image view and the Timer from the
 * activity_splash layout. It has no variables, so the inflate and bind overloads are its only
 * entry points, and each of them ends in ViewDataBinding with the activity_splash resource id.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView splashImage
        , com.lanvarix.timer.library.Timer splashTimer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashImage = splashImage;
        this.splashTimer = splashTimer;
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView splashImage;
    @NonNull
    public final com.lanvarix.timer.library.Timer splashTimer;

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, leaving the caller to add the root
        // view.
        return (ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, com.pridalio.client.R.layout.activity_splash, null, false, bindingComponent);
    }
    public static ActivitySplashBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Works on a view already inflated from activity_splash and casts the result to this type.
        return (ActivitySplashBinding)bind(bindingComponent, view, com.pridalio.client.R.layout.activity_splash);
    }

}
