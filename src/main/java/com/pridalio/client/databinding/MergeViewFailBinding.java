/*
 * Wraps the root LinearLayout of the merge_view_fail layout and keeps no child references. inflate
 * creates the view tree and hands it to bind, which rejects null and casts the view.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridalio.client.R;

public final class MergeViewFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MergeViewFailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeViewFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeViewFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding root itself. Only the attachToParent branch
    // adds it, exactly once, and a null parent in that branch fails with NullPointerException.
    View root = inflater.inflate(R.layout.merge_view_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeViewFailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new MergeViewFailBinding((LinearLayout) rootView);
  }
}
