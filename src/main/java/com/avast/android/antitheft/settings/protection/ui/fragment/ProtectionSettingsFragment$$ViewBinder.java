/*
 * Binds the view_pager view into ProtectionSettingsFragment.viewPager and clears that field on
 * unbind. A missing view makes findRequiredView fail, naming the field in its message.
 */
package com.avast.android.antitheft.settings.protection.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class ProtectionSettingsFragment$$ViewBinder<T extends ProtectionSettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'vViewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'vViewPager'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
  }
}
