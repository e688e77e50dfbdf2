/*
 * Binds a SearchFactorActivity to its layout. The constructor stores the word edit text and the
 * clear icon on the activity, then sends clicks on the clear, back and hunt views to one onClick.
 * unbind nulls the two fields, detaches each listener and drops the kept views. If any required
 * view is missing, the lookup throws during construction.
 */
package com.pridalio.client.hunt.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalio.client.R;

public final class SearchFactorActivity_ViewBinding implements Unbinder {
  private SearchFactorActivity target;

  private View view261;

  private View view263;

  private View view262;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public SearchFactorActivity_ViewBinding(SearchFactorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchFactorActivity_ViewBinding(final SearchFactorActivity target, View source) {
    this.target = target;

    target.mWordView = Utils.findRequiredViewAsType(source, R.id.hunt_word_bar_word, "field 'mWordView'", AppCompatEditText.class);
    // One lookup serves both the mClearView field and the click binding. castView then checks that
    // the view is an AppCompatImageView, and the same instance is kept in view261.
    View view = Utils.findRequiredView(source, R.id.hunt_word_bar_clear, "field 'mClearView' and method 'onClick'");
    target.mClearView = Utils.castView(view, R.id.hunt_word_bar_clear, "field 'mClearView'", AppCompatImageView.class);
    view261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view262 holds back and view263 holds hunt. This does not follow the order the fields are
    // declared in, so match views by id, not by number.
    view262 = Utils.findRequiredView(source, R.id.hunt_word_bar_back, "method 'onClick'");
    view262.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view263 = Utils.findRequiredView(source, R.id.hunt_word_bar_hunt, "method 'onClick'");
    view263.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFactorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWordView = null;
    target.mClearView = null;

    // Each kept view has its listener removed before its reference is dropped, which releases the
    // captured activity.
    view261.setOnClickListener(null);
    view261 = null;
    view262.setOnClickListener(null);
    view262 = null;
    view263.setOnClickListener(null);
    view263 = null;
  }
}
