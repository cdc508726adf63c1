/*
 * Binds the toolbar, Google sign-in web view and progress bar of a ResetPinFragment's layout into
 * its fields, failing on any missing id. unbind sets all three back to null.
 */
package com.avast.android.antitheft.lock.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.avast.android.account.view.GoogleSignInWebView;
import com.avast.android.at_play.R;

public class ResetPinFragment$$ViewBinder<T extends ResetPinFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView throws when the found view is not of the field's type, naming the field in the
    // message.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'vToolbar'");
    view = (View) finder.findRequiredView(source, R.id.pin_recovery_signin_view, "field 'vSignInWebView'");
    target.signInWebView = (GoogleSignInWebView) finder.castView(view, R.id.pin_recovery_signin_view, "field 'vSignInWebView'");
    view = (View) finder.findRequiredView(source, R.id.pin_recovery_progress, "field 'vProgress'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.pin_recovery_progress, "field 'vProgress'");
  }

  /**
   * Clears all three references so the fragment no longer holds the released view tree.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.signInWebView = null;
    target.progressBar = null;
  }
}
