/*
 * Binds RequestPermissionsIntroFragment to its layout. bind stores the toolbar in the fragment and
 * wires the understand button to onUnderstandClicked through a debounced listener. unbind clears
 * the toolbar field.
 */
package com.avast.android.antitheft.activation.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class RequestPermissionsIntroFragment$$ViewBinder<T extends com.avast.android.antitheft.activation.fragment.RequestPermissionsIntroFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'vToolbar'");
    // The button is looked up only to attach the listener and is not kept in a field, so unbind
    // has nothing more to clear.
    view = finder.findRequiredView(source, R.id.btn_understand, "method 'onUnderstandBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUnderstandClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
