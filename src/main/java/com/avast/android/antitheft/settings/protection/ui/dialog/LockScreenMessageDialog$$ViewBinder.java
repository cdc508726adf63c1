/*
 * Looks up the view with id lockscreen_message and stores it in the dialog's vLockScreenMessage
 * field. findRequiredView fails with the given field description if that id is missing. unbind
 * clears the field so the dialog no longer holds the view.
 */
package com.avast.android.antitheft.settings.protection.ui.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class LockScreenMessageDialog$$ViewBinder<T extends LockScreenMessageDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lockscreen_message, "field 'vLockScreenMessage'");
    target.vLockScreenMessage = finder.castView(view, R.id.lockscreen_message, "field 'vLockScreenMessage'");
  }

  @Override public void unbind(T target) {
    target.vLockScreenMessage = null;
  }
}
