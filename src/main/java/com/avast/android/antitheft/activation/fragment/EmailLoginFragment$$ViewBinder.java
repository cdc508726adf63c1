/*
 * Wires the email login fragment to its layout: bind finds the toolbar, email and password views
 * by id and stores them on the fragment. It then sends taps on the forgot, sign-up and login
 * buttons to the matching fragment methods.
 */
package com.avast.android.antitheft.activation.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class EmailLoginFragment$$ViewBinder<T extends EmailLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout; the quoted text only names the
    // member in that failure message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'vToolbar'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'vEmail'");
    target.emailField = finder.castView(view, R.id.et_email, "field 'vEmail'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'vPassword'");
    target.passwordField = finder.castView(view, R.id.et_password, "field 'vPassword'");
    view = finder.findRequiredView(source, R.id.btn_forgot, "method 'onForgotClicked'");
    // The debouncing listener drops repeat taps that arrive in the same burst as the first, so a
    // quick double tap calls onForgotClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onForgotClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_signup, "method 'onSignUpClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onLoginClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners stay set on the views themselves.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.emailField = null;
    target.passwordField = null;
  }
}
