/*
 * Binds the frgm_home_rss layout, whose root must be a ViewAnimator containing views with the ids
 * swipe_load_more_footer, swipe_refresh_header, swipe_target and swipeToLoadLayout. inflate builds
 * the layout and passes its root to bind. bind looks each view up by id and either returns all
 * four with the root or throws on the first one that is absent. The header and footer are typed as
 * plain View, so any view type passes for them, while the target must be a TangramView.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public final class FrgmHomeRssBinding implements ViewBinding {
  @NonNull
  private final ViewAnimator rootView;

  @NonNull
  public final View swipeLoadMoreFooter;

  @NonNull
  public final View swipeRefreshHeader;

  @NonNull
  public final TangramView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  private FrgmHomeRssBinding(@NonNull ViewAnimator rootView, @NonNull View swipeLoadMoreFooter,
      @NonNull View swipeRefreshHeader, @NonNull TangramView swipeTarget,
      @NonNull SwipeToLoadLayout swipeToLoadLayout) {
    this.rootView = rootView;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgmHomeRssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgmHomeRssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent; attaching is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.frgm_home_rss, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgmHomeRssBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The lookup order sets which id the error reports. For example, if both swipe_refresh_header
    // and swipe_target are missing, the exception names swipe_refresh_header, because the footer
    // is found first and the header check breaks out before the target is tried.
    missingId: {
      id = R.id.swipe_load_more_footer;
      View swipeLoadMoreFooter = rootView.findViewById(id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      View swipeRefreshHeader = rootView.findViewById(id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      // findViewById searches the whole subtree, so the target need not be a direct child of the
      // root.
      TangramView swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = rootView.findViewById(id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ViewAnimator.
      return new FrgmHomeRssBinding((ViewAnimator) rootView, swipeLoadMoreFooter, swipeRefreshHeader,
          swipeTarget, swipeToLoadLayout);
    }
    // Reached only through a break, when id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
