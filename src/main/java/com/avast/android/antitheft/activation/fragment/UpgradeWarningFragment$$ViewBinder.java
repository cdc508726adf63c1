/*
 * Routes clicks on the upgrade warning's positive button to
 * UpgradeWarningFragment.onCompleteClicked. No fields are stored on the fragment, which is why
 * unbind has nothing to clear.
 */
package com.avast.android.antitheft.activation.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class UpgradeWarningFragment$$ViewBinder<T extends com.avast.android.antitheft.activation.fragment.UpgradeWarningFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // R.id.btn_upgrade_warning_positive
        View view = (View) finder.findRequiredView(source, R.id.btn_upgrade_warning_positive, "method 'onCompleteClicked'");
        // The debouncing listener ignores clicks that arrive in rapid succession, so the warning
        // is completed once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCompleteClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
