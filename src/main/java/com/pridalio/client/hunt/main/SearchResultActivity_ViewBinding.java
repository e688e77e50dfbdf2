/*
 * Binds a SearchResultActivity to its layout. The constructor stores the drawer, the search text
 * and the count text on the activity. Clicks on the search text, back and hunt views all go to the
 * activity's onClick. unbind nulls the three fields and detaches the three listeners.
 */
package com.pridalio.client.hunt.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalio.client.R;

public final class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View view265;

  private View view267;

  private View view266;

  /**
   * Binds against the decor view, so it only works after setContentView has inflated these ids.
   */
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.hunt_drawer, "field 'mDrawer'", DrawerLayout.class);
    // The search text is both a field and a click target. It is fetched once, cast to
    // AppCompatTextView and also kept as view265 so its listener can be removed later.
    View view = Utils.findRequiredView(source, R.id.search_bar_text, "field 'mTextView' and method 'onClick'");
    target.mTextView = Utils.castView(view, R.id.search_bar_text, "field 'mTextView'", AppCompatTextView.class);
    view265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mNumView is display-only, so it has no listener and no kept view.
    target.mNumView = Utils.findRequiredViewAsType(source, R.id.search_bar_num, "field 'mNumView'", AppCompatTextView.class);
    view266 = Utils.findRequiredView(source, R.id.search_bar_back, "method 'onClick'");
    view266.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view267 = Utils.findRequiredView(source, R.id.search_bar_hunt, "method 'onClick'");
    view267.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawer = null;
    target.mTextView = null;
    target.mNumView = null;

    // The listeners capture target. Clearing them here stops the views from keeping the activity
    // reachable after unbind.
    view265.setOnClickListener(null);
    view265 = null;
    view266.setOnClickListener(null);
    view266 = null;
    view267.setOnClickListener(null);
    view267 = null;
  }
}
