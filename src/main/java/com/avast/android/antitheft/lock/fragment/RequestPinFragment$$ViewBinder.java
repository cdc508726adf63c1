/*
 * Binds the PIN keypad of a RequestPinFragment's layout into its pinEnterView field and wires the
 * reset-PIN key so that it calls openResetPin. unbind clears the field.
 */
package com.avast.android.antitheft.lock.fragment;

import android.support.design.R;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.antitheft.base.ui.widget.PinKeyboardEnterView;

public class RequestPinFragment$$ViewBinder<T extends RequestPinFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is absent, so the layout must
    // contain both views.
    view = (View) finder.findRequiredView(source, R.id.pin, "field 'vPin'");
    target.pinEnterView = (PinKeyboardEnterView) finder.castView(view, R.id.pin, "field 'vPin'");
    view = (View) finder.findRequiredView(source, com.avast.android.at_play.R.id.keyboard_reset_pin, "method 'onReset'");
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the reset
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.openResetPin();
      }
    });
  }

  /**
   * Only the field is cleared; the click listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.pinEnterView = null;
  }
}
