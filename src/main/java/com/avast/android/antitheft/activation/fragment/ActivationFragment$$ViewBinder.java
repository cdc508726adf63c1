/*
 * Connects ActivationFragment's layout to its fields and click handlers. bind looks up each
 * required view in the source by id, casts it to the field's type, and attaches a click listener
 * where a handler exists. unbind clears the fields again.
 */
package com.avast.android.antitheft.activation.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class ActivationFragment$$ViewBinder<T extends ActivationFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, reporting the quoted description, when the id is absent from the
    // source. A layout change that drops one of these ids therefore breaks binding immediately.
    view = finder.findRequiredView(source, R.id.toolbar , "field 'vToolbar'");
    target.vToolbar = finder.castView(view, R.id.toolbar , "field 'vToolbar'");
    view = finder.findRequiredView(source, R.id.aw_sms , "field 'vSmsControl' and method 'onSmsControlClicked'");
    target.vSmsControl = finder.castView(view, R.id.aw_sms , "field 'vSmsControl'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSmsControlClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.aw_permissions , "field 'vPermissions' and method 'onRightsClicked'");
    target.vPermissions = finder.castView(view, R.id.aw_permissions , "field 'vPermissions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onRightsClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.aw_web , "field 'vWebControl' and method 'onWebControlClicked'");
    target.vWebControl = finder.castView(view, R.id.aw_web , "field 'vWebControl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onWebControlClicked();
      }
    });
    // The shadow is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.btn_complete_shadow , "field 'vCompleteShadow'");
    target.vCompleteShadow = view;
    // This id comes from the support design library's R class, not the app's R, so the layout's
    // title view must carry that library id.
    view = finder.findRequiredView(source, android.support.design.R.id.title , "field 'vTitle'");
    target.vTitle = finder.castView(view, android.support.design.R.id.title , "field 'vTitle'");
    view = finder.findRequiredView(source, R.id.subtitle , "field 'vSubtitle'");
    target.vSubtitle = finder.castView(view, R.id.subtitle , "field 'vSubtitle'");
    // The complete button has a click handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_complete , "method 'onCompleteClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onCompleteClicked();
      }
    });
  }

  /**
   * Only the seven fields are nulled. Click listeners stay attached to their views, so a click
   * after unbind would still reach the target's handlers.
   */
  @Override public void unbind(T target) {
    target.vToolbar = null;
    target.vSmsControl = null;
    target.vPermissions = null;
    target.vWebControl = null;
    target.vCompleteShadow = null;
    target.vTitle = null;
    target.vSubtitle = null;
  }
}
