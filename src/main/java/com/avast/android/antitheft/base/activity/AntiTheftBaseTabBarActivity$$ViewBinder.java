/*
 * Binds the toolbar and content wrapper of an AntiTheftBaseTabBarActivity to its fields through
 * ButterKnife; unbind sets both fields back to null.
 */
package com.avast.android.antitheft.base.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class AntiTheftBaseTabBarActivity$$ViewBinder<T extends AntiTheftBaseTabBarActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is missing from the inflated layout, so bind must run
        // after both views exist. The quoted field names only appear in that error message.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'"), R.id.toolbar, "field 'vToolbar'");
        target.container = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_wrapper, "field 'vContainer'"), R.id.content_wrapper, "field 'vContainer'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.container = null;
    }
}
