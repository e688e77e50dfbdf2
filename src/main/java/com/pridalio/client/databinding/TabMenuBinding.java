/*
 * Binds the tab_menu layout, whose root LinearLayoutCompat holds four LinearLayoutCompat children
 * exposed as public fields. inflate builds the tree and passes it to bind. bind looks up the
 * children in a fixed order and either builds the binding with all four or throws, naming the
 * first id it could not find.
 */
package com.pridalio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pridalio.client.R;

public final class TabMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each of the four children is found by id in bind, so none of these fields is null once the
   * constructor has run.
   */
  @NonNull
  public final LinearLayoutCompat menuMove;

  @NonNull
  public final LinearLayoutCompat menuSort;

  @NonNull
  public final LinearLayoutCompat menuTops;

  @NonNull
  public final LinearLayoutCompat menuUndo;

  private TabMenuBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat menuMove,
      @NonNull LinearLayoutCompat menuSort, @NonNull LinearLayoutCompat menuTops,
      @NonNull LinearLayoutCompat menuUndo) {
    this.rootView = rootView;
    this.menuMove = menuMove;
    this.menuSort = menuSort;
    this.menuTops = menuTops;
    this.menuUndo = menuUndo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMenuBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // A break leaves this block with id still set to the view just looked up, skipping the return.
    // For example, if menu_move is found but menu_sort is not, id equals R.id.menu_sort at the
    // break, and menu_tops and menu_undo are never searched.
    missingId: {
      id = R.id.menu_move;
      LinearLayoutCompat menuMove = ViewBindings.findChildViewById(rootView, id);
      if (menuMove == null) {
        break missingId;
      }

      id = R.id.menu_sort;
      LinearLayoutCompat menuSort = ViewBindings.findChildViewById(rootView, id);
      if (menuSort == null) {
        break missingId;
      }

      id = R.id.menu_tops;
      LinearLayoutCompat menuTops = ViewBindings.findChildViewById(rootView, id);
      if (menuTops == null) {
        break missingId;
      }

      id = R.id.menu_undo;
      LinearLayoutCompat menuUndo = ViewBindings.findChildViewById(rootView, id);
      if (menuUndo == null) {
        break missingId;
      }

      return new TabMenuBinding((LinearLayoutCompat) rootView, menuMove, menuSort, menuTops,
          menuUndo);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
