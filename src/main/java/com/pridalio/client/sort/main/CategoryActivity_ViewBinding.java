/*
 * Connects CategoryActivity to its layout: an animator, a name label and a Tangram view go into
 * activity fields. The back and star buttons send clicks to the activity's shared onClick. Only
 * those two buttons are remembered here, because unbind needs them to detach their listeners after
 * clearing the three fields. Build it after the content view is set, and unbind it at most once.
 */
package com.pridalio.client.sort.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvarix.tangram.library.view.TangramView;
import com.pridalio.client.R;

public final class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  private View backView;

  private View starView;

  public CategoryActivity_ViewBinding(CategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.category_animator, "field 'mAnimator'", ViewAnimator.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.category_top_name, "field 'mNameView'", AppCompatTextView.class);
    target.mMonitorView = Utils.findRequiredViewAsType(source, R.id.category_monitor, "field 'mMonitorView'", TangramView.class);
    // Back gets no activity field, only a listener; the local variable is reused for the star
    // button below.
    View view = Utils.findRequiredView(source, R.id.category_top_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.category_top_star, "method 'onClick'");
    starView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    CategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimator = null;
    target.mNameView = null;
    target.mMonitorView = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous classes.
    backView.setOnClickListener(null);
    backView = null;
    starView.setOnClickListener(null);
    starView = null;
  }
}
