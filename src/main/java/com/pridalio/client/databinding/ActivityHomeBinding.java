/*
 * Inflates or adopts the home layout and looks up its four required child views by id, failing at
 * once when any of them is absent. Both inflate overloads end in bind, which runs the lookups in
 * order and either builds the binding around the found views or throws, naming the first missing
 * id.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvarix.navigator.library.NavigatorView;
import com.pridalio.client.R;
import com.pridalio.client.navi.view.MenuView;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityMain;

    @NonNull
    public final ViewAnimator animator;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MenuView menu;

    @NonNull
    public final NavigatorView navigator;

    private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
                                @NonNull ViewAnimator animator, @NonNull FrameLayout container,
                                @NonNull MenuView menu, @NonNull NavigatorView navigator) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.animator = animator;
        this.container = container;
        this.menu = menu;
        this.navigator = navigator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view below when asked, so parent must be
        // non-null whenever attachToParent is true, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still naming the view just searched, so
        // the error message points at that view.
        missingId:
        {
            // The root itself must be a LinearLayout; any other type makes this cast throw a
            // ClassCastException.
            LinearLayout activityMain = (LinearLayout) rootView;

            id = R.id.animator;
            ViewAnimator animator = ViewBindings.findChildViewById(rootView, R.id.animator);
            if (animator == null) break missingId;

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) break missingId;

            id = R.id.menu;
            MenuView menu = ViewBindings.findChildViewById(rootView, R.id.menu);
            if (menu == null) break missingId;

            id = R.id.navigator;
            NavigatorView navigator = ViewBindings.findChildViewById(rootView, R.id.navigator);
            if (navigator == null) break missingId;

            return new ActivityHomeBinding((LinearLayout) rootView, activityMain, animator, container, menu, navigator);
        }
        // getResourceName gives the full package:type/entry name; for example, a missing menu view
        // reports a name ending in id/menu.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
