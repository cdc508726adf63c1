/*
 * Connects the second SMS test-step layout to its fragment. bind stores the toolbar and the phone
 * text view; there is no click wiring for this screen. unbind nulls both fields.
 */
package com.avast.android.antitheft.activation.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class SmsActivationTestStep2Fragment$$ViewBinder<T extends com.avast.android.antitheft.activation.fragment.SmsActivationTestStep2Fragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // R.id.toolbar
        View view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");

        // Throws from findRequiredView if the id is missing, or from castView if the view is not a
        // Toolbar.
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'vToolbar'");

        // R.id.txt_phone
        View view1 = (View) finder.findRequiredView(source, R.id.txt_phone, "field 'vPhone'");

        // phoneText must be bound before showPhone is called, or that method throws on a null
        // field.
        target.phoneText = (TextView) finder.castView(view1, R.id.txt_phone, "field 'vPhone'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these references keeps the fragment from holding the old views after they are
        // gone.
        target.toolbar = null;
        target.phoneText = null;
    }
}
