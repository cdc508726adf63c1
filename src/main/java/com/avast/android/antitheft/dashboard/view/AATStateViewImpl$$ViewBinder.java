/*
 * Binds the header's indicator wrapper, indicator image, title, description and button shadow into
 * an AATStateViewImpl, and wires turn_on_button to call notifyActivate. unbind nulls the five view
 * fields but leaves the click listener on the button.
 */
package com.avast.android.antitheft.dashboard.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class AATStateViewImpl$$ViewBinder<T extends com.avast.android.antitheft.dashboard.view.AATStateViewImpl> implements ButterKnife.ViewBinder<T> {
    /**
     * target is final because the anonymous click listener captures it.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.stateIndicatorWrapper = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.aat_state_indicator_wrapper, "field 'vStateIndicatorWrapper'"), R.id.aat_state_indicator_wrapper, "field 'vStateIndicatorWrapper'");
        target.stateIndicator = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.bg_aat_state_indicator, "field 'vStateIndicator'"), R.id.bg_aat_state_indicator, "field 'vStateIndicator'");
        target.stateTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.aat_state_title, "field 'vStateTitle'"), R.id.aat_state_title, "field 'vStateTitle'");
        target.stateDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.state_description, "field 'vStateDescription'"), R.id.state_description, "field 'vStateDescription'");
        // The shadow is kept as a plain View, so no cast step is needed.
        target.switchShadow = (View) finder.findRequiredView(source, R.id.turn_on_button_shadow, "field 'vSwitchShadow'");
        ((View) finder.findRequiredView(source, R.id.turn_on_button, "method 'onActivateAntitheftButtonClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.notifyActivate();
            }
        });
    }

    @Override public void unbind(T target) {
        target.stateIndicatorWrapper = null;
        target.stateIndicator = null;
        target.stateTitle = null;
        target.stateDescription = null;
        target.switchShadow = null;
    }
}
