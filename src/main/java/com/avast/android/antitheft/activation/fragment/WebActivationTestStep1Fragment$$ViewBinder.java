/*
 * Binds the toolbar and subtitle of a WebActivationTestStep1Fragment layout and sends debounced
 * clicks on the continue button to onContinueBtnClicked. unbind clears the two bound fields.
 */
package com.avast.android.antitheft.activation.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class WebActivationTestStep1Fragment$$ViewBinder<T extends WebActivationTestStep1Fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.vToolbar = finder.castView(view, R.id.toolbar, "field 'vToolbar'");
    view = finder.findRequiredView(source, R.id.txt_subtitle, "field 'vSubtitle'");
    target.vSubtitle = finder.castView(view, R.id.txt_subtitle, "field 'vSubtitle'");
    // The continue button has only a click binding and no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btn_continue, "method 'onContinueBtnClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onContinueBtnClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.vToolbar = null;
    target.vSubtitle = null;
  }
}
