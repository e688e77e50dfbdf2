/*
 * Binds the view_file_down layout: a ConstraintLayout root plus a ViewAnimator and three TextViews
 * held as public fields for callers to update. inflate creates the tree and passes it to bind.
 * bind finds the four children in order and returns a complete binding, or throws
 * NullPointerException naming the first id that was missing.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalio.client.R;

public final class ViewFileDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is looked up first in bind, so a layout that lacks it reports file_down_anim even
   * when other children are missing too.
   */
  @NonNull
  public final ViewAnimator fileDownAnim;

  @NonNull
  public final TextView fileDownExec;

  @NonNull
  public final TextView fileDownRate;

  @NonNull
  public final TextView fileDownRead;

  private ViewFileDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAnimator fileDownAnim, @NonNull TextView fileDownExec,
      @NonNull TextView fileDownRate, @NonNull TextView fileDownRead) {
    this.rootView = rootView;
    this.fileDownAnim = fileDownAnim;
    this.fileDownExec = fileDownExec;
    this.fileDownRate = fileDownRate;
    this.fileDownRead = fileDownRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_file_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileDownBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each lookup writes id before searching, so whichever search comes back null leaves id
    // pointing at that view when break jumps past the return. When all four views are present, the
    // block returns and the code after it never runs.
    missingId: {
      id = R.id.file_down_anim;
      ViewAnimator fileDownAnim = ViewBindings.findChildViewById(rootView, id);
      if (fileDownAnim == null) {
        break missingId;
      }

      id = R.id.file_down_exec;
      TextView fileDownExec = ViewBindings.findChildViewById(rootView, id);
      if (fileDownExec == null) {
        break missingId;
      }

      id = R.id.file_down_rate;
      TextView fileDownRate = ViewBindings.findChildViewById(rootView, id);
      if (fileDownRate == null) {
        break missingId;
      }

      id = R.id.file_down_read;
      TextView fileDownRead = ViewBindings.findChildViewById(rootView, id);
      if (fileDownRead == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before any ClassCastException from a root that is not a ConstraintLayout.
      return new ViewFileDownBinding((ConstraintLayout) rootView, fileDownAnim, fileDownExec,
          fileDownRate, fileDownRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
