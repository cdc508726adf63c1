/*
 * Shows the forgotten-password screen. The fragment gets its presenter and toolbar owner from the
 * screen's component, binds its toolbar, registers with the presenter and sets the toolbar's up
 * arrow and title. The calls run in a set order: performInjection fills mPresenter and
 * mToolbarOwner, onViewCreated then binds views and calls takeView, and onDestroy calls dropView
 * before the base class tears down.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.EmailForgotPasswordScreen;
import com.avast.android.antitheft.activation.EmailForgotPasswordScreenComponent;
import com.avast.android.antitheft.activation.presenter.EmailForgotPasswordPresenterImpl;
import com.avast.android.antitheft.activation.view.IEmailForgotPasswordView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class EmailForgotPasswordFragment extends AntiTheftBaseFragment implements IEmailForgotPasswordView {

  Toolbar toolbar;

  @Inject ToolbarOwner mToolbarOwner;
  @Inject EmailForgotPasswordPresenterImpl mPresenter;

  public static EmailForgotPasswordFragment newInstance() {
    return new EmailForgotPasswordFragment();
  }

  @Override
  protected FragmentScreen getScreen() {
    return new EmailForgotPasswordScreen(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding must come first, because setToolbar below reads the toolbar field, which stays null
    // until then.
    ButterKnife.bind(this, view);

    mPresenter.takeView(this);

    mToolbarOwner.setToolbar(toolbar);
    mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
    mToolbarOwner.getActionBar().setTitle(R.string.forgotten_password);
  }

  @Override
  public void performInjection(Context context) {
    super.performInjection(context);

    // The component is looked up from the context passed in; until inject runs, mPresenter and
    // mToolbarOwner are null.
    EmailForgotPasswordScreenComponent component = DaggerService.getService(context);
    component.inject(this);
  }

  @Override
  public void onDestroy() {
    mPresenter.dropView(this);

    super.onDestroy();
  }

  @Override
  public Context getContext() {
    // Returns the scoped context instead of the plain fragment context, so every caller of
    // getContext on this view gets the screen's scope.
    return getScopedContext();
  }
}
