/*
 * Binds the toolbar and PIN keypad of a SetPinCodeFragment's layout into its toolbar and pinView
 * fields, failing if either id is missing or has the wrong type. unbind nulls both.
 */
package com.avast.android.antitheft.lock.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.base.ui.widget.PinKeyboardEnterView;
import com.avast.android.at_play.R;

public class SetPinCodeFragment$$ViewBinder<T extends SetPinCodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'vToolbar'");
    view = (View) finder.findRequiredView(source, android.support.design.R.id.pin, "field 'vPin'");
    target.pinView = (PinKeyboardEnterView) finder.castView(view, android.support.design.R.id.pin, "field 'vPin'");
  }

  /**
   * Nulls both fields so the fragment stops referencing the released views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.pinView = null;
  }
}
