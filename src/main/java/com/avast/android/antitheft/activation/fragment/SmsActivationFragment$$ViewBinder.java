/*
 * Binds SmsActivationFragment to its layout. bind stores the toolbar, the subtitle and the terms
 * text in the fragment, and passes debounced taps on the control button to onCreateCodeClicked.
 * unbind clears the three stored fields.
 */
package com.avast.android.antitheft.activation.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class SmsActivationFragment$$ViewBinder<T extends com.avast.android.antitheft.activation.fragment.SmsActivationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'vToolbar'");
    view = finder.findRequiredView(source, R.id.txt_subtitle, "field 'vSubtitle'");
    target.subtitle = finder.castView(view, R.id.txt_subtitle, "field 'vSubtitle'");
    view = finder.findRequiredView(source, R.id.txt_tos, "field 'vTos'");
    target.termsText = finder.castView(view, R.id.txt_tos, "field 'vTos'");
    // The control button is found only to attach its listener; no field keeps it, so unbind leaves
    // it alone.
    view = finder.findRequiredView(source, R.id.control_btn, "method 'onCreateCodeBtnClicked'");
    // The debouncing listener ignores rapid repeat taps, so a double tap opens the next step only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCreateCodeClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.subtitle = null;
    target.termsText = null;
  }
}
