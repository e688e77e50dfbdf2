/*
 * Inflates the fragment_sort_menu layout and holds its LinearLayout root and the TangramView with
 * id menu_monitor. Both inflate variants end in bind, which looks up that view and throws a
 * NullPointerException naming the resource when it is absent.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public final class FragmentSortMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TangramView menuMonitor;

  private FragmentSortMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TangramView menuMonitor) {
    this.rootView = rootView;
    this.menuMonitor = menuMonitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sort_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.menu_monitor;
      TangramView menuMonitor = rootView.findViewById(id);
      if (menuMonitor == null) {
        break missingId;
      }

      // Casts the root, so bind requires a LinearLayout root; any other view type throws
      // ClassCastException.
      return new FragmentSortMenuBinding((LinearLayout) rootView, menuMonitor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
