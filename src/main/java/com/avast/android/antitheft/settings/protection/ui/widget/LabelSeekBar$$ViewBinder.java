/*
 * ButterKnife binder for LabelSeekBar. It finds the value label and the seek bar by their ids
 * within the given source, casts them and assigns them to the view's fields. Binding fails if
 * either view is missing or has the wrong type, and unbind clears both fields.
 */
package com.avast.android.antitheft.settings.protection.ui.widget;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class LabelSeekBar$$ViewBinder<T extends com.avast.android.antitheft.settings.protection.ui.widget.LabelSeekBar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent; the quoted field description appears in
        // that error message.
        view = finder.findRequiredView(source, R.id.seekbar_value, "field 'vSeekbarValue'");
        target.valueText = finder.<TextView>castView(view, R.id.seekbar_value, "field 'vSeekbarValue'");
        view = finder.findRequiredView(source, R.id.seekbar, "field 'vSeekbar'");
        target.seekBar = finder.<SeekBar>castView(view, R.id.seekbar, "field 'vSeekbar'");
    }

    @Override
    public void unbind(T target) {
        target.valueText = null;
        target.seekBar = null;
    }
}
