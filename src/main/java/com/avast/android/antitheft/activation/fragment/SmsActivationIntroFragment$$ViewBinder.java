/*
 * Binds SmsActivationIntroFragment to its layout. bind stores the toolbar and forwards debounced
 * taps on the create-code button to onCreateCodeClicked. unbind clears the toolbar field.
 */
package com.avast.android.antitheft.activation.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class SmsActivationIntroFragment$$ViewBinder<T extends com.avast.android.antitheft.activation.fragment.SmsActivationIntroFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'vToolbar'");
    // The create-code button is used only to hang the listener on, so it has no field and unbind
    // does not clear it.
    view = finder.findRequiredView(source, R.id.btn_create_code, "method 'onCreateCodeBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCreateCodeClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
