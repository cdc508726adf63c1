/*
 * Hosts the protected screen with no widgets of its own. It injects its presenter through the
 * screen component found in the context, attaches the presenter once the view exists, and detaches
 * it in onDestroy.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.avast.android.antitheft.activation.ProtectedScreen;
import com.avast.android.antitheft.activation.ProtectedScreenComponent;
import com.avast.android.antitheft.activation.presenter.ProtectedPresenterImpl;
import com.avast.android.antitheft.activation.view.IProtectedView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class ProtectedFragment extends AntiTheftBaseFragment implements IProtectedView
{
	@Inject ProtectedPresenterImpl mPresenter;

	public static ProtectedFragment newInstance()
	{
		return new ProtectedFragment();
	}

	@Override
	protected FragmentScreen getScreen()
	{
		return new ProtectedScreen(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		mPresenter.takeView(this);
	}

	@Override
	public void performInjection(Context context)
	{
		// The base class's injection runs first. The lookup then needs the context's Dagger
		// service to be a ProtectedScreenComponent, or the cast throws ClassCastException.
		super.performInjection(context);

		((ProtectedScreenComponent) DaggerService.getService(context)).inject(this);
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
		// Hands out the base class's scoped context instead of the fragment's default one.
		return getScopedContext();
	}
}
