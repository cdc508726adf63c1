/*
 * Lets the user enter a friend's phone number and save it through the presenter. The save button
 * is enabled only while the field's whole text matches Patterns.PHONE, and its shadow is faded
 * otherwise. A text watcher re-checks on every edit, and onResume re-checks once. On resume an
 * empty field is prefilled from the presenter; saving hands the text to setFriendNumber and then
 * proceed, and shows an error on the field if either call throws IllegalArgumentException.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.FriendNumberScreen;
import com.avast.android.antitheft.activation.FriendNumberScreenComponent;
import com.avast.android.antitheft.activation.presenter.FriendNumberPresenterImpl;
import com.avast.android.antitheft.activation.view.IFriendNumberView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.antitheft.util.LH;
import com.avast.android.antitheft.util.SpanBuilder;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.dd.ShadowLayout;

import javax.inject.Inject;

public class FriendNumberFragment extends AntiTheftBaseFragment implements IFriendNumberView {

  Toolbar toolbar;
  TextView subtitle;

  EditText friendNumberField;

  Button saveButton;
  ShadowLayout saveShadow;

  @Inject ToolbarOwner mToolbarOwner;
  @Inject FriendNumberPresenterImpl mPresenter;

  /**
   * Marks whether the current EditText already has a watcher; null means none yet for this view.
   */
  private PhoneNumberWatcher phoneNumberWatcher;

  public static FriendNumberFragment newInstance() {
    return new FriendNumberFragment();
  }

  @Override
  protected FragmentScreen getScreen() {
    return new FriendNumberScreen(this);
  }

  @Override
  protected TrackingConstants.Screen getScreenName() {
    return TrackingConstants.Screen.FRIEND_NUMBER;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    // A new view means a new EditText with no watcher, so the reference is reset here; otherwise
    // onResume would skip attaching one to the new field.
    phoneNumberWatcher = null;

    mPresenter.takeView(this);

    mToolbarOwner.setToolbar(toolbar);
    mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
    mToolbarOwner.getActionBar().setTitle(R.string.friend_number_title);

    SpannableString spanned = SpanBuilder.of(getString(R.string.friend_number_description)).bold().build();
    subtitle.setText(spanned);
  }

  @Override
  public void onResume() {
    super.onResume();

    // set current phone number if empty
    if (friendNumberField.getText().length() == 0) {
      // Only an empty field is prefilled, so text already in the field is left as it is on a later
      // resume.
      friendNumberField.setText(mPresenter.getFriendNumber());
    }

    // The watcher is added once per view; without this check each onResume would add another
    // listener. On the first resume the prefill above runs before the watcher exists, so that
    // setText does not go through updateSaveState.
    if (phoneNumberWatcher == null) {
      phoneNumberWatcher = new PhoneNumberWatcher();
      friendNumberField.addTextChangedListener(phoneNumberWatcher);
    }
    // The state is set directly for the current text, because the first prefill happened before
    // the watcher existed; an empty field, for example, leaves the button disabled at alpha 0.3.
    updateSaveState(friendNumberField.getText().toString());
  }

  @Override
  public void onDestroy() {
    mPresenter.dropView(this);

    super.onDestroy();
  }

  @Override
  public void performInjection(Context context) {
    super.performInjection(context);

    FriendNumberScreenComponent component = DaggerService.getService(context);
    component.inject(this);
  }

  @Override
  public Context getContext() {
    return getScopedContext();
  }

  public void onSaveClicked() {
    String phone = friendNumberField.getText().toString();

    // An empty number is only logged; it still goes to setFriendNumber below like any other value.
    if (TextUtils.isEmpty(phone)) {
      LH.log.info("Friend's number has been removed (not set).");
    }

    // proceed runs only when setFriendNumber returns normally; an IllegalArgumentException from
    // either call puts the invalid-number error on the field and skips the rest.
    try {
      mPresenter.setFriendNumber(phone);
      mPresenter.proceed();
    } catch (IllegalArgumentException e) {
      friendNumberField.setError(getString(R.string.friend_number_invalid));
      LH.log.debug("Phone number '" + phone + "' is not valid.");
    }
  }

  private void updateSaveState(String number) {
    // matches() needs the whole string to fit the pattern: "555 0100" passes, while "12" or an
    // empty string fails, because the pattern's final part needs at least three characters.
    if (number != null && Patterns.PHONE.matcher(number).matches()) {
      saveButton.setEnabled(true);
      saveShadow.setAlpha(1f);
    } else {
      saveButton.setEnabled(false);
      saveShadow.setAlpha(0.3f);
    }
  }

  /**
   * Re-runs updateSaveState on every edit so the button follows the text as it is typed or set.
   */
  private class PhoneNumberWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // s holds the field's full text after the change, not just the inserted part.
      String number = s.toString();
      updateSaveState(number);
    }

    @Override
    public void afterTextChanged(Editable s) {
      // do nothing
    }
  }
}
