/*
 * Binds the sign-up fragment to its layout. Four views, the toolbar and the email, password and
 * repeat-password fields, are looked up by id and stored on the fragment, and taps on the sign-up
 * button go to onSignUpClicked.
 */
package com.avast.android.antitheft.activation.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class EmailSignUpFragment$$ViewBinder<T extends EmailSignUpFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'vToolbar'");
    view = finder.findRequiredView(source, R.id.txt_email, "field 'vEmail'");
    target.emailField = finder.castView(view, R.id.txt_email, "field 'vEmail'");
    view = finder.findRequiredView(source, R.id.txt_password, "field 'vPassword'");
    target.passwordField = finder.castView(view, R.id.txt_password, "field 'vPassword'");
    view = finder.findRequiredView(source, R.id.txt_repeat_password, "field 'vRepeatPassword'");
    target.repeatPasswordField = finder.castView(view, R.id.txt_repeat_password, "field 'vRepeatPassword'");
    view = finder.findRequiredView(source, R.id.btn_signup, "method 'onSignup'");
    // Through the debouncing listener a rapid second tap is dropped, so a double tap submits the
    // form once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
  }

  /**
   * Clearing the four fields lets the fragment outlive its views without holding on to them; the
   * button's listener is left in place.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.emailField = null;
    target.passwordField = null;
    target.repeatPasswordField = null;
  }
}
