/*
 * Attaches LoginFragment's five view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.avast.android.antitheft.activation.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.base.ui.widget.TickView;
import com.avast.android.at_play.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		// findRequiredView fails when the id is absent from source, and castView fails when the
		// view is not of the requested type; the quoted text only feeds their error messages.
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
	}

	@Override
	public void unbind(T target)
	{
		// Nulling every bound field lets the fragment let go of the destroyed view hierarchy, so
		// any field added to bind needs a matching line here.
		target.toolbar = null;
		target.subtitle = null;
		target.tick = null;
		target.message = null;
		target.progress = null;
	}
}
