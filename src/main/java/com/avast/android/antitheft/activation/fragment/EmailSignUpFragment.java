/*
 * Runs the email sign-up screen. Once injected and bound, the fragment hands itself to its
 * presenter and sends the three typed fields to submitSignUp when the button is tapped. It shows
 * the presenter's error callbacks as short toasts. The presenter is attached in onViewCreated and
 * detached in onDestroy before the base class is destroyed, and the toolbar gets an up arrow and
 * the sign-up title.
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
import com.avast.android.antitheft.activation.EmailSignUpScreen;
import com.avast.android.antitheft.activation.EmailSignUpScreenComponent;
import com.avast.android.antitheft.activation.presenter.EmailSignUpPresenterImpl;
import com.avast.android.antitheft.activation.view.IEmailSignUpView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class EmailSignUpFragment extends AntiTheftBaseFragment implements IEmailSignUpView {

  Toolbar toolbar;
  EditText emailField;
  EditText passwordField;
  EditText repeatPasswordField;

  @Inject ToolbarOwner mToolbarOwner;
  @Inject EmailSignUpPresenterImpl mPresenter;

  public static EmailSignUpFragment newInstance() {
    return new EmailSignUpFragment();
  }

  @Override
  protected FragmentScreen getScreen() {
    return new EmailSignUpScreen(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Views are bound before setToolbar, which reads the toolbar field, and before takeView hands
    // this fragment to the presenter.
    ButterKnife.bind(this, view);

    mPresenter.takeView(this);

    mToolbarOwner.setToolbar(toolbar);
    mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
    mToolbarOwner.getActionBar().setTitle(R.string.sign_up);
  }

  @Override
  public void performInjection(Context context) {
    super.performInjection(context);

    // mPresenter and mToolbarOwner stay null until inject runs on the component found in this
    // context.
    EmailSignUpScreenComponent component = DaggerService.getService(context);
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

  public void onSignUpClicked() {
    // The three strings go to the presenter unchanged and nothing is checked here; this view only
    // reports outcomes through the show…Error methods below.
    mPresenter.submitSignUp(emailField.getText().toString(),
        passwordField.getText().toString(), repeatPasswordField.getText().toString());
  }

  @Override
  public void showPasswordMismatchError() {
    // The toast takes the string resource id directly and is resolved against the scoped context
    // from getContext.
    Toast.makeText(getContext(), R.string.password_doesnt_match_error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showInvalidEmailError() {
    Toast.makeText(getContext(), R.string.invalid_email_error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showPasswordLengthError() {
    Toast.makeText(getContext(), R.string.password_length_error, Toast.LENGTH_SHORT).show();
  }
}
