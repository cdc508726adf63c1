/*
 * Connects the change-PIN fragment's toolbar and PIN entry widget to views found in an inflated
 * layout, and clears both references again on unbind.
 */
package com.avast.android.antitheft.other.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.base.ui.widget.PinKeyboardEnterView;
import com.avast.android.at_play.R;

public class ChangePinFragment$$ViewBinder<T extends ChangePinFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted text names the field in ButterKnife's error when the id is missing from the
        // layout or the view has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'vToolbar'");
        view = (View) finder.findRequiredView(source, R.id.pin, "field 'vPin'");
        target.pinView = (PinKeyboardEnterView) finder.castView(view, R.id.pin, "field 'vPin'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops references to the old view hierarchy, so it can be collected
        // while the fragment object lives on.
        target.toolbar = null;
        target.pinView = null;
    }
}
