/*
 * Connects RequestPermissionsFragment to its inflated layout. bind finds the toolbar, the continue
 * and settings buttons, the description text and the icon by resource id, and stores each one in
 * the fragment's field. It also attaches click listeners that pass taps on the two buttons to
 * onContinue and onSettings. unbind clears the same five fields, so the fragment holds no views
 * once its layout is gone.
 */
package com.avast.android.antitheft.activation.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class RequestPermissionsFragment$$ViewBinder<T extends com.avast.android.antitheft.activation.fragment.RequestPermissionsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: if a layout lacks one of these ids, bind fails and the quoted text
    // names the field that could not be found.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'vToolbar'");
    view = finder.findRequiredView(source, R.id.btn_continue, "field 'vContinue' and method 'onContinue'");
    target.continueButton = finder.castView(view, R.id.btn_continue, "field 'vContinue'");
    // DebouncingOnClickListener ignores rapid repeated taps, so a double tap does not ask the
    // presenter for the next permission twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onContinue();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_settings, "field 'vSettings' and method 'onSettings'");
    target.settingsButton = finder.castView(view, R.id.btn_settings, "field 'vSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSettings();
      }
    });
    view = finder.findRequiredView(source, R.id.txt_description, "field 'vDescription'");
    target.description = finder.castView(view, R.id.txt_description, "field 'vDescription'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'vIcon'");
    target.icon = finder.castView(view, R.id.iv_icon, "field 'vIcon'");
  }

  /**
   * Only fields are cleared here; the listeners stay on the views and go away with them.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.continueButton = null;
    target.settingsButton = null;
    target.description = null;
    target.icon = null;
  }
}
