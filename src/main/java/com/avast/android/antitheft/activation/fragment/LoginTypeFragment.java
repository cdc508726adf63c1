/*
 * Offers a choice of email, Facebook or Google sign-in. The view binder routes each button click
 * to one of the login methods here, and each forwards to a different presenter method, so the
 * screen itself holds no login logic. The presenter is attached after the views are bound and
 * detached in onDestroy.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.LoginTypeScreen;
import com.avast.android.antitheft.activation.LoginTypeScreenComponent;
import com.avast.android.antitheft.activation.presenter.LoginTypePresenterImpl;
import com.avast.android.antitheft.activation.view.ILoginTypeView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.util.SpanBuilder;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class LoginTypeFragment extends AntiTheftBaseFragment implements ILoginTypeView
{
	Toolbar toolbar;
	TextView subtitle;

	@Inject LoginTypePresenterImpl mPresenter;
	@Inject ToolbarOwner mToolbarOwner;

	public static LoginTypeFragment newInstance()
	{
		return new LoginTypeFragment();
	}

	@Override
	protected FragmentScreen getScreen()
	{
		return new LoginTypeScreen(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		ButterKnife.bind(this, view);

		mPresenter.takeView(this);

		// Setup toolbar
		mToolbarOwner.setToolbar(toolbar);
		// Unlike the login progress screen, which hides the action bar, this screen keeps it and
		// shows an up arrow and the web title.
		mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
		mToolbarOwner.getActionBar().setTitle(R.string.web_title);

		SpannableString loginString = SpanBuilder.of(getString(R.string.connect_or_create_account)).bold().build();
		subtitle.setText(loginString);
	}

	@Override
	public void performInjection(Context context)
	{
		super.performInjection(context);

		((LoginTypeScreenComponent) DaggerService.getService(context)).inject(this);
	}

	@Override
	public void onDestroy()
	{
		mPresenter.dropView(this);

		super.onDestroy();
	}

	public void loginWithEmail()
	{
		mPresenter.openEmailLogin();
	}

	/**
	 * The Facebook button maps to openLoginAlternative and the Google button to openLogin; keep
	 * this mapping in step with the presenter if either flow changes.
	 */
	public void loginWithFacebook()
	{
		mPresenter.openLoginAlternative();
	}

	public void loginWithGoogle()
	{
		mPresenter.openLogin();
	}

	/**
	 * Returns getScopedContext() in place of the fragment's default context, for any caller of
	 * getContext on this view.
	 */
	@Override
	public Context getContext()
	{
		return getScopedContext();
	}
}
