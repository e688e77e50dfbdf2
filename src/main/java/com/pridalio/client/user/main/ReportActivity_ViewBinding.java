/*
 * Connects ReportActivity to its layout: an animator and three text inputs (title, value, phone)
 * go into activity fields. The back and submit buttons forward clicks to the activity's single
 * onClick. The binding retains those two buttons only so unbind can detach their listeners.
 * Missing ids throw during construction, and unbind works only once.
 */
package com.pridalio.client.user.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridalio.client.R;

public final class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View backView;

  private View submitView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.report_animator, "field 'mAnimator'", ViewAnimator.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.report_title, "field 'mTitle'", AppCompatEditText.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.report_value, "field 'mValue'", AppCompatEditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.report_phone, "field 'mPhone'", AppCompatEditText.class);
    View view = Utils.findRequiredView(source, R.id.report_top_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Submit shares onClick with back; the activity distinguishes them by the clicked view.
    view = Utils.findRequiredView(source, R.id.report_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimator = null;
    target.mTitle = null;
    target.mValue = null;
    target.mPhone = null;

    // Detaching here drops each button's captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
