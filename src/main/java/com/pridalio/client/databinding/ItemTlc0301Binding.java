/*
 * Binds the item_tlc_0301 layout, whose root is itself the only bound view. bind does no id lookup
 * and exposes the same AppCompatTextView both as the root and as tlc0301Name.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pridalio.client.R;

import java.util.Objects;

public final class ItemTlc0301Binding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tlc0301Name;

  private ItemTlc0301Binding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tlc0301Name) {
    this.rootView = rootView;
    this.tlc0301Name = tlc0301Name;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTlc0301Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTlc0301Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the text view itself rather than parent, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.item_tlc_0301, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTlc0301Binding bind(@NonNull View rootView) {
    // This is the only failure check besides the cast, since there is no child to look up; a null
    // root throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // tlc0301Name and the root are the same object; a root of any other type throws
    // ClassCastException here.
    AppCompatTextView tlc0301Name = (AppCompatTextView) rootView;

    return new ItemTlc0301Binding((AppCompatTextView) rootView, tlc0301Name);
  }
}
