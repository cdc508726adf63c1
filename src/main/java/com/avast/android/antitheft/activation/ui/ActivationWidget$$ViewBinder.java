/*
 * Connects an ActivationWidget to the five child views of its inflated layout and lets go of them
 * again. bind looks up each view by id in the source, and ButterKnife reports the id and the field
 * description if one is absent. It then casts each view to its field's type. unbind nulls the same
 * five fields so the widget stops referring to those views.
 */
package com.avast.android.antitheft.activation.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.base.ui.widget.TickView;
import com.avast.android.at_play.R;

public class ActivationWidget$$ViewBinder<T extends com.avast.android.antitheft.activation.ui.ActivationWidget> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found and cast before its field is set, so a view of the wrong type fails here
   * rather than at its first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.arrowView, "field 'vArrowView'");
    target.arrowView = (ArrowView) finder.castView(view, R.id.arrowView, "field 'vArrowView'");
    view = (View) finder.findRequiredView(source, R.id.tickView, "field 'vTickView'");
    target.tickView = (TickView) finder.castView(view, R.id.tickView, "field 'vTickView'");
    view = (View) finder.findRequiredView(source, R.id.txt_number, "field 'vNumTextView'");
    target.numberView = (GreyableTextView) finder.castView(view, R.id.txt_number, "field 'vNumTextView'");
    view = (View) finder.findRequiredView(source, R.id.txt_title, "field 'vTitleTextView'");
    target.titleView = (GreyableTextView) finder.castView(view, R.id.txt_title, "field 'vTitleTextView'");
    view = (View) finder.findRequiredView(source, R.id.txt_subtitle, "field 'vSubtitleTextView'");
    target.subtitleView = (GreyableTextView) finder.castView(view, R.id.txt_subtitle, "field 'vSubtitleTextView'");
  }

  @Override public void unbind(T target) {
    target.arrowView = null;
    target.tickView = null;
    target.numberView = null;
    target.titleView = null;
    target.subtitleView = null;
  }
}
