/*
 * Gives typed access to four AppCompatTextViews inside a ConstraintLayout root, using plain view
 * lookup with no data variables or rebinding. inflate builds the view tree and then delegates to
 * bind. bind looks up each child by ID in a fixed order and either returns a complete binding or
 * throws, naming the first ID it could not find.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalio.client.R;

/**
 * Binds the activity_search_holder layout, the search bar that activity_search_result includes.
 */
public final class ActivitySearchHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view passed to it to ConstraintLayout, so a root of
   * another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView searchBarBack;

  @NonNull
  public final AppCompatTextView searchBarHunt;

  @NonNull
  public final AppCompatTextView searchBarNum;

  @NonNull
  public final AppCompatTextView searchBarText;

  private ActivitySearchHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView searchBarBack, @NonNull AppCompatTextView searchBarHunt,
      @NonNull AppCompatTextView searchBarNum, @NonNull AppCompatTextView searchBarText) {
    this.rootView = rootView;
    this.searchBarBack = searchBarBack;
    this.searchBarHunt = searchBarHunt;
    this.searchBarNum = searchBarNum;
    this.searchBarText = searchBarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view to parent afterwards; passing parent still lets
    // the inflater derive layout parameters from it.
    View root = inflater.inflate(R.layout.activity_search_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHolderBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so that after a break out of the labelled block the error names
    // the view that was missing.
    int id;
    // Each lookup that returns null breaks out of the block; the block returns only when all four
    // views are found, so the code after it runs only on failure.
    missingId: {
      id = R.id.search_bar_back;
      AppCompatTextView searchBarBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBarBack == null) {
        break missingId;
      }

      id = R.id.search_bar_hunt;
      AppCompatTextView searchBarHunt = ViewBindings.findChildViewById(rootView, id);
      if (searchBarHunt == null) {
        break missingId;
      }

      id = R.id.search_bar_num;
      AppCompatTextView searchBarNum = ViewBindings.findChildViewById(rootView, id);
      if (searchBarNum == null) {
        break missingId;
      }

      id = R.id.search_bar_text;
      AppCompatTextView searchBarText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarText == null) {
        break missingId;
      }

      return new ActivitySearchHolderBinding((ConstraintLayout) rootView, searchBarBack,
          searchBarHunt, searchBarNum, searchBarText);
    }
    // Converts the numeric ID into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
