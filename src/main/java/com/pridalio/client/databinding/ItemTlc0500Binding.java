/*
 * Wraps the item_tlc_0500 layout so callers get typed references to its card, icon and three text
 * views. inflate builds the layout and hands the new root to bind, while bind alone can wrap a
 * view that already exists. bind looks up each required child by ID and builds the binding only
 * when all five are found, so a returned binding never holds a missing view.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalio.client.R;

public final class ItemTlc0500Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView tlc0500Card;

  @NonNull
  public final AppCompatImageView tlc0500Icon;

  @NonNull
  public final AppCompatTextView tlc0500Memo;

  @NonNull
  public final AppCompatTextView tlc0500Name;

  @NonNull
  public final AppCompatTextView tlc0500Sort;

  private ItemTlc0500Binding(@NonNull ConstraintLayout rootView, @NonNull CardView tlc0500Card,
      @NonNull AppCompatImageView tlc0500Icon, @NonNull AppCompatTextView tlc0500Memo,
      @NonNull AppCompatTextView tlc0500Name, @NonNull AppCompatTextView tlc0500Sort) {
    this.rootView = rootView;
    this.tlc0500Card = tlc0500Card;
    this.tlc0500Icon = tlc0500Icon;
    this.tlc0500Memo = tlc0500Memo;
    this.tlc0500Name = tlc0500Name;
    this.tlc0500Sort = tlc0500Sort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTlc0500Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the new view no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTlc0500Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than the parent, which
    // is the view bind must search; attaching, when asked for, is done by addView.
    View root = inflater.inflate(R.layout.item_tlc_0500, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTlc0500Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. Children
    // are checked as card, icon, memo, name, sort, and only the first missing one is reported.
    missingId: {
      id = R.id.tlc_0500_card;
      CardView tlc0500Card = ViewBindings.findChildViewById(rootView, id);
      if (tlc0500Card == null) {
        break missingId;
      }

      id = R.id.tlc_0500_icon;
      AppCompatImageView tlc0500Icon = ViewBindings.findChildViewById(rootView, id);
      if (tlc0500Icon == null) {
        break missingId;
      }

      id = R.id.tlc_0500_memo;
      AppCompatTextView tlc0500Memo = ViewBindings.findChildViewById(rootView, id);
      if (tlc0500Memo == null) {
        break missingId;
      }

      id = R.id.tlc_0500_name;
      AppCompatTextView tlc0500Name = ViewBindings.findChildViewById(rootView, id);
      if (tlc0500Name == null) {
        break missingId;
      }

      id = R.id.tlc_0500_sort;
      AppCompatTextView tlc0500Sort = ViewBindings.findChildViewById(rootView, id);
      if (tlc0500Sort == null) {
        break missingId;
      }

      // All five children were found; the root itself must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ItemTlc0500Binding((ConstraintLayout) rootView, tlc0500Card, tlc0500Icon,
          tlc0500Memo, tlc0500Name, tlc0500Sort);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
