/*
 * Binds the views of the fragment_navigation_home_page layout. inflate creates the layout and
 * hands its root to bind, which finds the logo, search, tabs and view_pager views by id and wraps
 * them with the LinearLayout root in one immutable object. Callers read the public fields
 * directly. A missing view fails at bind time with the resource name, not later as a null field.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pridalio.client.R;

public final class FragmentNavigationHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentNavigationHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView logo, @NonNull LinearLayout search, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.logo = logo;
    this.search = search;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the root tag are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that parent only supplies layout params; passing true would make
    // inflate return parent instead of the layout root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_navigation_home_page, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationHomePageBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out with id still set to the view it was looking for, so the code
    // after the block runs only on failure; success returns from inside the block.
    missingId: {
      id = R.id.logo;
      AppCompatImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentNavigationHomePageBinding((LinearLayout) rootView, logo, search, tabs,
          viewPager);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
