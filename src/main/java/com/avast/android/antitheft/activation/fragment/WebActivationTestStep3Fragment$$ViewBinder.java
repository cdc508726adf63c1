/*
 * Binds only the toolbar of a WebActivationTestStep3Fragment layout, with no click handlers;
 * unbind clears it.
 */
package com.avast.android.antitheft.activation.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class WebActivationTestStep3Fragment$$ViewBinder<T extends WebActivationTestStep3Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.vToolbar = finder.castView(view, R.id.toolbar, "field 'vToolbar'");
  }

  @Override public void unbind(T target) {
    target.vToolbar = null;
  }
}
