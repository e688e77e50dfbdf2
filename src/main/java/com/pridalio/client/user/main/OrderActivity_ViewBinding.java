/*
 * Connects OrderActivity to its layout: an animator and four text labels (result, channel, number,
 * expires) fill activity fields. The back and failure views forward clicks to the activity's
 * shared onClick. This binding keeps those two views so unbind can clear their listeners after
 * nulling the fields. All ids must be present under the root view.
 */
package com.pridalio.client.user.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalio.client.R;

public final class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View backView;

  private View failureView;

  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.order_animator, "field 'mAnimator'", ViewAnimator.class);
    target.mResult = Utils.findRequiredViewAsType(source, R.id.order_result, "field 'mResult'", AppCompatTextView.class);
    target.mChannel = Utils.findRequiredViewAsType(source, R.id.order_channel, "field 'mChannel'", AppCompatTextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mNumber'", AppCompatTextView.class);
    target.mExpires = Utils.findRequiredViewAsType(source, R.id.order_expires, "field 'mExpires'", AppCompatTextView.class);
    View view = Utils.findRequiredView(source, R.id.order_top_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Failure is click-only, so the activity never holds it directly.
    view = Utils.findRequiredView(source, R.id.order_failure, "method 'onClick'");
    failureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once nulled, any later unbind throws at the check above.
    this.target = null;

    target.mAnimator = null;
    target.mResult = null;
    target.mChannel = null;
    target.mNumber = null;
    target.mExpires = null;

    // Both listeners captured the activity, so they are removed before the references go.
    backView.setOnClickListener(null);
    backView = null;
    failureView.setOnClickListener(null);
    failureView = null;
  }
}
