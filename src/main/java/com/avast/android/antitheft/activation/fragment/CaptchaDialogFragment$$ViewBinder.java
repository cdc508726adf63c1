/*
 * Binds CaptchaDialogFragment's input field, image and progress bar from the inflated dialog view,
 * and routes clicks on the send button to onSend. unbind clears the three fields.
 */
package com.avast.android.antitheft.activation.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class CaptchaDialogFragment$$ViewBinder<T extends CaptchaDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_captcha , "field 'vEditCaptcha'");
    target.vEditCaptcha = finder.castView(view, R.id.et_captcha , "field 'vEditCaptcha'");
    view = finder.findRequiredView(source, R.id.iv_captcha , "field 'vCaptcha'");
    target.vCaptcha = finder.castView(view, R.id.iv_captcha , "field 'vCaptcha'");
    view = finder.findRequiredView(source, R.id.progress , "field 'vProgress'");
    target.vProgress = finder.castView(view, R.id.progress , "field 'vProgress'");
    // The send button is bound only for its click handler and has no field. Its debouncing
    // listener ignores a second tap that comes too soon after the first.
    view = finder.findRequiredView(source, R.id.btn_send , "method 'onSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSend();
      }
    });
  }

  /**
   * Nulling these fields is what the dialog's image-load callback checks for before touching the
   * views.
   */
  @Override public void unbind(T target) {
    target.vEditCaptcha = null;
    target.vCaptcha = null;
    target.vProgress = null;
  }
}
