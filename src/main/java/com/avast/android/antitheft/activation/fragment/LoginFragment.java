/*
 * Shows sign-in progress: once its view is created it binds the widgets, attaches itself to the
 * presenter, hides the action bar and styles the subtitle, then waits for the presenter to call
 * showLoggingIn. That call chains three steps on the main thread: first the progress bar and the
 * logging-in text, then after one duration_long the success text and tick, then after another
 * duration_long the presenter's openSmsActivation. The pending runnables are kept in fields so
 * onDestroyView can cancel them.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.activation.LoginScreen;
import com.avast.android.antitheft.activation.LoginScreenComponent;
import com.avast.android.antitheft.activation.presenter.LoginPresenterImpl;
import com.avast.android.antitheft.activation.view.ILoginView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.base.ui.widget.TickView;
import com.avast.android.antitheft.util.SpanBuilder;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class LoginFragment extends AntiTheftBaseFragment implements ILoginView
{
	Toolbar toolbar;
	TextView subtitle;
	TickView tick;
	TextView message;
	ProgressBar progress;

	@Inject LoginPresenterImpl mPresenter;
	@Inject ToolbarOwner mToolbarOwner;

	private Runnable mLoggingInRunnable;
	private Runnable mSuccessRunnable;
	private Runnable mOpenSmsRunnable;

	@Override
	protected FragmentScreen getScreen()
	{
		return new LoginScreen(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		ButterKnife.bind(this, view);

		// The presenter is attached only after ButterKnife.bind, so any view call it makes from
		// here on finds the widgets already set; it is detached again in onDestroy.
		mPresenter.takeView(this);

		// Setup toolbar
		mToolbarOwner.setToolbar(toolbar);
		mToolbarOwner.getActionBar().hide();

		// Strings come from the antitheft R class, while ids, colours and integers use the
		// imported R.
		SpannableString loginString = SpanBuilder.of(getString(com.avast.android.antitheft.R.string.web_activation_description))
			.bold()
			.foregroundColor(getResources().getColor(R.color.light_blue))
			.build();
		subtitle.setText(loginString);

		progress.setVisibility(View.GONE);
		message.setVisibility(View.GONE);
	}

	@Override
	public void performInjection(Context context)
	{
		super.performInjection(context);

		((LoginScreenComponent) DaggerService.getService(context)).inject(this);
	}

	@Override
	public void onDestroyView()
	{
		// Each step is removed from the view it was posted on. Without this, a delayed step could
		// run after the views are gone, touching unbound widgets or opening SMS activation from a
		// screen that no longer exists.
		message.removeCallbacks(mLoggingInRunnable);
		message.removeCallbacks(mSuccessRunnable);
		tick.removeCallbacks(mOpenSmsRunnable);

		super.onDestroyView();
	}

	@Override
	public void onDestroy()
	{
		mPresenter.dropView(this);

		super.onDestroy();
	}

	@Override
	public Context getContext()
	{
		return getScopedContext();
	}

	@Override
	public void showLoggingIn()
	{
		message.post(mLoggingInRunnable = new Runnable()
		{
			@Override
			public void run()
			{
				progress.setVisibility(View.VISIBLE);

				message.setVisibility(View.VISIBLE);
				message.setText(com.avast.android.antitheft.R.string.logging_in);

				// Timing example: with duration_long at 1000 ms, the success text shows about 1000
				// ms after this step and openSmsActivation runs about 2000 ms after it.
				message.postDelayed(mSuccessRunnable = new Runnable()
				{
					@Override
					public void run()
					{
						showLoggedInSuccess();
					}
				}, getResources().getInteger(R.integer.duration_long));
			}
		});
	}

	private void showLoggedInSuccess()
	{
		message.setText(com.avast.android.antitheft.R.string.logged_in_successfully);
		tick.animateTick();

		tick.postDelayed(mOpenSmsRunnable = new Runnable()
		{
			@Override
			public void run()
			{
				mPresenter.openSmsActivation();
			}
		}, getResources().getInteger(R.integer.duration_long));
	}
}
