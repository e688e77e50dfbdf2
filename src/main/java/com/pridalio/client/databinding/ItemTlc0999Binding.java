/*
 * Wraps the item_tlc_0999 layout, exposing its card and name text view as typed fields. inflate
 * builds the layout and passes the new root to bind, and bind can also wrap an existing view. A
 * binding is returned only if both children are found; otherwise a NullPointerException naming the
 * missing ID is thrown.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalio.client.R;

public final class ItemTlc0999Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView tlc0999Card;

  @NonNull
  public final AppCompatTextView tlc0999Name;

  private ItemTlc0999Binding(@NonNull ConstraintLayout rootView, @NonNull CardView tlc0999Card,
      @NonNull AppCompatTextView tlc0999Name) {
    this.rootView = rootView;
    this.tlc0999Card = tlc0999Card;
    this.tlc0999Name = tlc0999Name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTlc0999Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTlc0999Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's root rather than the parent, so bind
    // gets the view it searches.
    View root = inflater.inflate(R.layout.item_tlc_0999, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTlc0999Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the failed ID for the message below; the card
    // is checked before the name.
    missingId: {
      id = R.id.tlc_0999_card;
      CardView tlc0999Card = ViewBindings.findChildViewById(rootView, id);
      if (tlc0999Card == null) {
        break missingId;
      }

      id = R.id.tlc_0999_name;
      AppCompatTextView tlc0999Name = ViewBindings.findChildViewById(rootView, id);
      if (tlc0999Name == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemTlc0999Binding((ConstraintLayout) rootView, tlc0999Card, tlc0999Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
