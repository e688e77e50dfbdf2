/*
 * Connects DetailActivity to its layout. Four view fields are filled by id from a root view. Four
 * clickable views (star, back, done, hunt) all forward to the activity's single onClick, so that
 * method must tell them apart by the view it receives. Construct only after the layout exists.
 * Unbind only once: it clears the activity's fields and detaches every listener this binding set.
 */
package com.pridalio.client.part.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout;
import com.pridalio.client.R;

public final class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  /**
   * Held only so unbind can detach the listener. Back, done and hunt have no activity field, so
   * these references are the only handle on those views.
   */
  private View starView;

  private View backView;

  private View doneView;

  private View huntView;

  public DetailActivity_ViewBinding(DetailActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.detail_animator, "field 'mAnimator'", ViewAnimator.class);
    target.mStarAnimator = Utils.findRequiredViewAsType(source, R.id.detail_top_anim, "field 'mStarAnimator'", ViewAnimator.class);
    // Fetched untyped first because this one view both fills mStar and receives a click listener;
    // the description names both uses so a missing-view error points at each.
    View view = Utils.findRequiredView(source, R.id.detail_top_star, "field 'mStar' and method 'onClick'");
    target.mStar = Utils.castView(view, R.id.detail_top_star, "field 'mStar'", AppCompatImageView.class);
    starView = view;
    // The anonymous listener captures target, which is why unbind must remove it. The debouncing
    // base class ignores a tap that arrives while the previous one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.detail_monitor, "field 'mContainer'", QMUIContinuousNestedScrollLayout.class);
    view = Utils.findRequiredView(source, R.id.detail_top_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_top_done, "method 'onClick'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_top_hunt, "method 'onClick'");
    huntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the cleanup steps, so a repeated unbind fails at the check above.
    this.target = null;

    target.mAnimator = null;
    target.mStarAnimator = null;
    target.mStar = null;
    target.mContainer = null;

    starView.setOnClickListener(null);
    starView = null;
    backView.setOnClickListener(null);
    backView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    huntView.setOnClickListener(null);
    huntView = null;
  }
}
