/*
 * Connects the forgotten-password fragment to its layout: bind finds the view with id toolbar and
 * stores it in the toolbar field, and unbind clears that field again.
 */
package com.avast.android.antitheft.activation.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class EmailForgotPasswordFragment$$ViewBinder<T extends EmailForgotPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'vToolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
