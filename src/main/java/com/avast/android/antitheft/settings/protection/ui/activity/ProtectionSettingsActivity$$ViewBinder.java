/*
 * Butter Knife binder that runs the base tab-bar activity's bindings first, then looks up the
 * required content container by id and stores it in the activity's contentWrapper field; unbind
 * clears that field after the base unbind.
 */
package com.avast.android.antitheft.settings.protection.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.avast.android.antitheft.base.activity.AntiTheftBaseTabBarActivity$$ViewBinder;
import com.avast.android.at_play.R;

// Generated code from Butter Knife. Do not modify!
public class ProtectionSettingsActivity$$ViewBinder<T extends ProtectionSettingsActivity> extends AntiTheftBaseTabBarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass bindings run first, so base activity fields are ready before this class's
    // fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails, and names the field in its message, if the layout has no view with
    // this id.
    view = finder.castView((View) finder.findRequiredView(source, R.id.main, "field 'vContentWrapper'"), R.id.main, "field 'vContentWrapper'");
    target.contentWrapper = (FrameLayout) view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Dropping the reference lets the view hierarchy be released after unbind.
    target.contentWrapper = null;
  }
}
