/*
 * Binds the views of a WebActivationFragment layout into the fragment's fields and attaches the
 * click handlers of its two buttons. Each id is looked up with findRequiredView, so binding fails
 * if the layout lacks one of them. unbind clears the same five fields.
 */
package com.avast.android.antitheft.activation.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class WebActivationFragment$$ViewBinder<T extends WebActivationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.vToolbar = finder.castView(view, R.id.toolbar, "field 'vToolbar'");
    view = finder.findRequiredView(source, R.id.txt_description, "field 'vDescription'");
    target.vDescription = finder.castView(view, R.id.txt_description, "field 'vDescription'");
    view = finder.findRequiredView(source, R.id.txt_account_info, "field 'vAccountInfo'");
    target.vAccountInfo = finder.castView(view, R.id.txt_account_info, "field 'vAccountInfo'");
    // The description names both the field and the method, because this one view fills
    // vPositiveButton and also gets the click handler.
    view = finder.findRequiredView(source, R.id.btn_web_activation_positive, "field 'vPositiveButton' and method 'onActivateBtnClicked'");
    target.vPositiveButton = finder.castView(view, R.id.btn_web_activation_positive, "field 'vPositiveButton'");
    // The debouncing listener drops a click that follows too closely on an earlier one, so a fast
    // double tap runs onActivateBtnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onActivateBtnClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_web_activation_negative, "field 'vNegativeButton' and method 'onSkipBtnClicked'");
    target.vNegativeButton = finder.castView(view, R.id.btn_web_activation_negative, "field 'vNegativeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSkipBtnClicked();
      }
    });
  }

  /**
   * Only the fields are cleared here, and the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.vToolbar = null;
    target.vDescription = null;
    target.vAccountInfo = null;
    target.vPositiveButton = null;
    target.vNegativeButton = null;
  }
}
