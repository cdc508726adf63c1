/*
 * Binds LoginTypeFragment's toolbar and subtitle fields, and wires the email, Facebook and Google
 * buttons to the fragment's login methods.
 */
package com.avast.android.antitheft.activation.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class LoginTypeFragment$$ViewBinder<T extends LoginTypeFragment> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'vToolbar'");
		target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'vToolbar'");
		view = finder.findRequiredView(source, R.id.txt_subtitle, "field 'vSubtitle'");
		target.subtitle = finder.<TextView>castView(view, R.id.txt_subtitle, "field 'vSubtitle'");
		view = finder.findRequiredView(source, R.id.btn_email, "method 'onEmailClicked'");
		// The debounced listener drops clicks that arrive before its previous click's reset has
		// run, so a rapid repeat cannot start the same login call twice.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.loginWithEmail();
			}
		});
		view = finder.findRequiredView(source, R.id.btn_facebook, "method 'onFacebookBtnClicked'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.loginWithFacebook();
			}
		});
		view = finder.findRequiredView(source, R.id.btn_google, "method 'onGoogleBtnClicked'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.loginWithGoogle();
			}
		});
	}

	@Override
	public void unbind(T target)
	{
		// Only the two stored fields are cleared; the button listeners stay on their views, which
		// are discarded along with the layout.
		target.toolbar = null;
		target.subtitle = null;
	}
}
