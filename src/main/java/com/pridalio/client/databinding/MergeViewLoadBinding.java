/*
 * Wraps the root ConstraintLayout of the merge_view_load layout with no child references. Both
 * inflate overloads build the tree and pass it to bind, which null-checks and casts it, so getRoot
 * returns that same view.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridalio.client.R;

public final class MergeViewLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MergeViewLoadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeViewLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeViewLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent can supply layout params. It is then added by
    // addView only when attachToParent is true, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.merge_view_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeViewLoadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new MergeViewLoadBinding((ConstraintLayout) rootView);
  }
}
