/*
 * Connects an inflated SmsActivationSuccessfulFragment layout to the fragment. bind stores the
 * toolbar and tick views in the fragment's fields and routes continue-button clicks to
 * onContinueClicked. unbind nulls the two view fields.
 */
package com.avast.android.antitheft.activation.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.antitheft.base.ui.widget.TickView;
import com.avast.android.at_play.R;

public class SmsActivationSuccessfulFragment$$ViewBinder<T extends com.avast.android.antitheft.activation.fragment.SmsActivationSuccessfulFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // R.id.toolbar
        View view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");

        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not a Toolbar, so a mismatched layout fails at bind time.
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'vToolbar'");

        // R.id.tick
        View view1 = (View) finder.findRequiredView(source, R.id.tick, "field 'vTick'");

        target.tickView = (TickView) finder.castView(view1, R.id.tick, "field 'vTick'");

        // R.id.btn_continue
        View view2 = (View) finder.findRequiredView(source, R.id.btn_continue, "method 'onContinueBtnClicked'");

        // The debouncing listener suppresses clicks that arrive in rapid succession, so a double
        // tap reaches onContinueClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the fragment outlive its view without keeping the old view
        // hierarchy reachable.
        target.toolbar = null;
        target.tickView = null;
    }
}
