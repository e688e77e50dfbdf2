/*
 * Binds the main_navigator layout by inflating it straight into a required parent and then using
 * that parent as the binding's root. As a result, getRoot returns the caller's own ViewGroup
 * rather than a newly created view.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pridalio.client.R;

public final class MainNavigatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MainNavigatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated content to parent
    // itself, so no addView call follows.
    inflater.inflate(R.layout.main_navigator, parent);
    return bind(parent);
  }

  @NonNull
  public static MainNavigatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainNavigatorBinding(rootView);
  }
}
