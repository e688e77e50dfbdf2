/*
 * Connects LogonActivity to its layout: three text inputs (username, password, email), an animator
 * and a ripple view are written into the activity. The back and execute buttons forward clicks to
 * the activity's onClick. The binding keeps those two buttons so unbind can detach them after
 * clearing the five fields. Construct after the layout is set; unbind once.
 */
package com.pridalio.client.user.main;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvarix.ripple.library.ShapeRipple;
import com.pridalio.client.R;

public final class LogonActivity_ViewBinding implements Unbinder {
  private LogonActivity target;

  private View backView;

  private View executeView;

  public LogonActivity_ViewBinding(LogonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogonActivity_ViewBinding(final LogonActivity target, View source) {
    this.target = target;

    target.mUsername = Utils.findRequiredViewAsType(source, R.id.logon_username, "field 'mUsername'", AppCompatEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.logon_password, "field 'mPassword'", AppCompatEditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.logon_email, "field 'mEmail'", AppCompatEditText.class);
    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.logon_animator, "field 'mAnimator'", ViewAnimator.class);
    target.mRipple = Utils.findRequiredViewAsType(source, R.id.logon_ripple, "field 'mRipple'", ShapeRipple.class);
    View view = Utils.findRequiredView(source, R.id.logon_top_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The execute button is click-only; onClick tells it apart from back by the view argument.
    view = Utils.findRequiredView(source, R.id.logon_execute, "method 'onClick'");
    executeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    LogonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second call fails fast at the check rather than on a null view below.
    this.target = null;

    target.mUsername = null;
    target.mPassword = null;
    target.mEmail = null;
    target.mAnimator = null;
    target.mRipple = null;

    // Removing listeners breaks the view-to-activity link that the anonymous classes hold.
    backView.setOnClickListener(null);
    backView = null;
    executeView.setOnClickListener(null);
    executeView = null;
  }
}
