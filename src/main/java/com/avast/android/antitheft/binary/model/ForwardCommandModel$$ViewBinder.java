/*
 * Binds and clears ForwardCommandModel's spinner field. bind looks up the required view with id
 * spinner inside the source and casts it, and unbind sets the field to null so the model no longer
 * holds the view.
 */
package com.avast.android.antitheft.binary.model;

import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class ForwardCommandModel$$ViewBinder<T extends ForwardCommandModel> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.typeSpinner = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.spinner, "field 'vSpinner'"), R.id.spinner, "field 'vSpinner'");
    }

    @Override
    public void unbind(T target) {
        target.typeSpinner = null;
    }
}
