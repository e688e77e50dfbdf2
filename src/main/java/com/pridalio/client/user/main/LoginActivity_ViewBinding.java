/*
 * Connects LoginActivity to its layout. Username and password inputs, an animator and a ripple
 * view fill activity fields. Four clickable views (back, logon, execute, logon-execute) all
 * forward to one onClick on the activity. The binding holds those four views itself so unbind can
 * remove their listeners after nulling the four fields. Every id must exist under the root, or
 * construction throws.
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

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View backView;

  private View logonView;

  private View executeView;

  private View logonExecuteView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as root, so call only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mUsername'", AppCompatEditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mPassword'", AppCompatEditText.class);
    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.login_animator, "field 'mAnimator'", ViewAnimator.class);
    target.mRipple = Utils.findRequiredViewAsType(source, R.id.login_ripple, "field 'mRipple'", ShapeRipple.class);
    View view = Utils.findRequiredView(source, R.id.login_top_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_top_logon, "method 'onClick'");
    logonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_execute, "method 'onClick'");
    executeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // This lookup uses the logon_execute id, the same id LogonActivity's binding uses for its own
    // button. So this layout must contain a view with that id, and the first match under the root
    // is the one wired.
    view = Utils.findRequiredView(source, R.id.logon_execute, "method 'onClick'");
    logonExecuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsername = null;
    target.mPassword = null;
    target.mAnimator = null;
    target.mRipple = null;

    // Detaches all four listeners so none of the views keeps the activity reachable through its
    // captured reference.
    backView.setOnClickListener(null);
    backView = null;
    logonView.setOnClickListener(null);
    logonView = null;
    executeView.setOnClickListener(null);
    executeView = null;
    logonExecuteView.setOnClickListener(null);
    logonExecuteView = null;
  }
}
