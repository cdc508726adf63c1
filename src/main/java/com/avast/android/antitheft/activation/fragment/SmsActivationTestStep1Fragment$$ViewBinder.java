/*
 * Connects the first SMS test-step layout to its fragment. bind stores the toolbar in the fragment
 * and routes continue-button clicks to onContinueClicked; unbind nulls the toolbar field.
 */
package com.avast.android.antitheft.activation.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class SmsActivationTestStep1Fragment$$ViewBinder<T extends com.avast.android.antitheft.activation.fragment.SmsActivationTestStep1Fragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // R.id.toolbar
        View view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");

        // The lookup throws if the layout has no such id, and the cast throws if that view is not
        // a Toolbar.
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'vToolbar'");

        // R.id.btn_continue
        View view1 = (View) finder.findRequiredView(source, R.id.btn_continue, "method 'onContinueBtnClicked'");

        // Repeated rapid taps are collapsed by the debouncing listener, so step 2 is opened once
        // per burst of clicks.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The click listener stays on the button; only the stored field is cleared.
        target.toolbar = null;
    }
}
