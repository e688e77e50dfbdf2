/*
 * Wraps the root ConstraintLayout of the item_tlc_1100 layout for view binding and keeps no child
 * references. Both inflate overloads end in bind, which rejects null and casts the view, so every
 * instance's root is whatever view bind received.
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

public final class ItemTlc1100Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemTlc1100Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTlc1100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTlc1100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching happens
    // below through addView, which throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.item_tlc_1100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTlc1100Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTlc1100Binding((ConstraintLayout) rootView);
  }
}
