/*
 * Drives the email login screen: after injection and view binding, the fragment registers with its
 * presenter, forwards button taps to it and shows its validation errors as long toasts. Login
 * passes the email and password text exactly as typed, while the forgot and sign-up taps only ask
 * the presenter to open those flows. The toolbar gets an up arrow and the login title. In
 * onDestroy, dropView ends the link with the presenter before the base class is destroyed.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.EmailLoginScreen;
import com.avast.android.antitheft.activation.EmailLoginScreenComponent;
import com.avast.android.antitheft.activation.presenter.EmailLoginPresenterImpl;
import com.avast.android.antitheft.activation.view.IEmailLoginView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class EmailLoginFragment extends AntiTheftBaseFragment implements IEmailLoginView {

  Toolbar toolbar;
  EditText emailField;
  EditText passwordField;

  @Inject ToolbarOwner mToolbarOwner;
  @Inject EmailLoginPresenterImpl mPresenter;

  public static EmailLoginFragment newInstance() {
    return new EmailLoginFragment();
  }

  @Override
  protected FragmentScreen getScreen() {
    return new EmailLoginScreen(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);

    // takeView comes after binding, so the view fields are already set by the time the presenter
    // holds this view.
    mPresenter.takeView(this);

    mToolbarOwner.setToolbar(toolbar);
    mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
    mToolbarOwner.getActionBar().setTitle(R.string.login_via_email);
  }

  @Override
  public void performInjection(Context context) {
    super.performInjection(context);

    EmailLoginScreenComponent component = DaggerService.getService(context);
    component.inject(this);
  }

  @Override
  public void onDestroy() {
    mPresenter.dropView(this);

    super.onDestroy();
  }

  @Override
  public Context getContext() {
    return getScopedContext();
  }

  @Override
  public void onLoginDone() {

  }

  @Override
  public void showInvalidEmailError() {
    // getContext here is the scoped context returned by the override above, and the message text
    // is resolved with getString before the toast is built.
    Toast.makeText(getContext(), getString(R.string.invalid_email_error), Toast.LENGTH_LONG).show();
  }

  @Override
  public void showPasswordLengthError() {
    Toast.makeText(getContext(), getString(R.string.password_length_error), Toast.LENGTH_LONG).show();
  }

  public void onForgotClicked() {
    mPresenter.openPasswordRecovery();
  }

  public void onSignUpClicked() {
    mPresenter.openSignUp();
  }

  public void onLoginClicked() {
    // getEditableText returns the field's live text and toString copies it; nothing is trimmed, so
    // leading or trailing spaces reach logIn.
    mPresenter.logIn(emailField.getEditableText().toString(), passwordField.getEditableText().toString());
  }
}
