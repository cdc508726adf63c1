/*
 * Binds six views of the login layout into LoginActivity's package-visible fields and clears them
 * again. bind does a required lookup for each id and then casts the view to the field's type.
 * unbind nulls the same six fields.
 */
package com.avast.android.antitheft.activation.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.base.ui.widget.TickView;
import com.avast.android.at_play.R;

/**
 * The generic bound lets the same binder serve LoginActivity and any subclass of it.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A single local is reused for each lookup, and each view is cast right after it is found.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
        target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'vToolbar'");
        view = finder.findRequiredView(source, R.id.txt_subtitle, "field 'vSubtitle'");
        target.subtitle = finder.<TextView>castView(view, R.id.txt_subtitle, "field 'vSubtitle'");
        view = finder.findRequiredView(source, R.id.tick, "field 'vTick'");
        target.tick = finder.<TickView>castView(view, R.id.tick, "field 'vTick'");
        view = finder.findRequiredView(source, R.id.txt_message, "field 'vMessage'");
        target.message = finder.<TextView>castView(view, R.id.txt_message, "field 'vMessage'");
        view = finder.findRequiredView(source, R.id.progress, "field 'vProgress'");
        target.progress = finder.<ProgressBar>castView(view, R.id.progress, "field 'vProgress'");
        view = finder.findRequiredView(source, R.id.loader, "field 'vLoader'");
        target.loader = finder.<LinearLayout>castView(view, R.id.loader, "field 'vLoader'");
    }

    /**
     * Nulls the six fields bind set, so the activity no longer holds references to its views.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.subtitle = null;
        target.tick = null;
        target.message = null;
        target.progress = null;
        target.loader = null;
    }
}
