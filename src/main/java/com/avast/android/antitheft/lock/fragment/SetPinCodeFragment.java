/*
 * Screen where the user sets a new PIN, either during first setup or after a reset, as chosen by
 * the flag passed to newInstance. When the view is created it attaches to the presenter, shows the
 * toolbar with up navigation and routes entered PINs to the presenter. For a first setup with no
 * saved state and no recovery account, it opens the system account chooser, limited to Google
 * accounts, if the device has one. The chosen name is saved as the recovery account; cancelling
 * the chooser closes the activity.
 */
package com.avast.android.antitheft.lock.fragment;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.base.ui.widget.PinKeyboardEnterView;
import com.avast.android.antitheft.lock.SetPinCodeScreen;
import com.avast.android.antitheft.lock.SetPinCodeScreenComponent;
import com.avast.android.antitheft.lock.activity.SetPinCodeActivity;
import com.avast.android.antitheft.lock.presenter.SetPinCodePresenterImpl;
import com.avast.android.antitheft.lock.view.ISetPinCodeView;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.antitheft.util.AccountUtils;
import com.avast.android.antitheft.util.LH;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class SetPinCodeFragment extends AntiTheftBaseFragment implements ISetPinCodeView {

    /**
     * Argument key for the reset flag. Instances must come from newInstance, because onViewCreated
     * reads getArguments() without a null check.
     */
    private static final String ARG_RESET = "reset";
    @Inject
    SetPinCodePresenterImpl mPresenter;
    @Inject
    AppSettingsModel mAppSettingsModel;
    @Inject
    ToolbarOwner mToolbarOwner;

    // bound by SetPinCodeFragment$$ViewBinder
    Toolbar toolbar;
    PinKeyboardEnterView pinView;

    public static SetPinCodeFragment newInstance(boolean reset) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_RESET, reset);
        SetPinCodeFragment fragment = new SetPinCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentScreen getScreen() {
        return new SetPinCodeScreen(this);
    }

    @Override
    protected TrackingConstants.Screen getScreenName() {
        return TrackingConstants.Screen.PIN_START;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Read from the arguments, so the value survives recreation of the fragment.
        boolean reset = getArguments().getBoolean(ARG_RESET);

        mPresenter.takeView(this);
        mToolbarOwner.setToolbar(toolbar);

        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setDisplayShowTitleEnabled(true);

        pinView.setUp(null, null, true);
        pinView.setPinReceiver(new PinKeyboardEnterView.IPinReceiver() {
            @Override
            public void onPinEntered(String pin) {
                // The log line is written as soon as the PIN is handed to the presenter, before
                // any outcome is known.
                mPresenter.submitPin(pin);
                LH.log.info("PIN set.");
            }
        });

        // Each condition skips the chooser. For example, reset=true skips it even without an
        // account. A recreated fragment (savedInstanceState != null) skips it, so rotation does
        // not reopen it. A stored recovery account also skips it.
        if (!reset
                && savedInstanceState == null
                && TextUtils.isEmpty(mAppSettingsModel.getRecoveryAccount())) {
            Intent intent;
            // API 23 (M) added the overload that takes the description without a prompt flag;
            // older versions use the deprecated overload with alwaysPromptForAccount set to true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent = AccountManager.newChooseAccountIntent(null, null,
                        new String[]{"com.google"}, getString(R.string.locking_choose_recovery_gmail),
                        null, null, null);

            } else {
                // noinspection deprecation
                intent = AccountManager.newChooseAccountIntent(null, null,
                        new String[]{"com.google"}, true,
                        getString(R.string.locking_choose_recovery_gmail), null, null, null);
            }
            // Without a Google account the chooser is not launched, so the recovery account stays
            // empty and PIN entry continues without one.
            if (AccountUtils.hasGoogleAccount(getContext())) {
                startActivityForResult(intent, 11111);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the chooser's request code is handled here; any other code goes straight to the
        // superclass.
        switch (requestCode) {
            case 11111:
                // RESULT_OK stores the name from KEY_ACCOUNT_NAME. Any other result closes the
                // activity and returns without calling the superclass.
                if (resultCode == Activity.RESULT_OK) {
                    String account = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    mAppSettingsModel.setRecoveryAccount(account);
                } else {
                    closeActivity();
                    return;
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);

        ((SetPinCodeScreenComponent) DaggerService.getService(context)).inject(this);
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

    /**
     * SetPinCodeActivity is closed through its own cleanUpAndFinish; any other host activity is
     * simply finished.
     */
    private void closeActivity() {
        Activity activity = getActivity();
        if (activity instanceof SetPinCodeActivity) {
            ((SetPinCodeActivity) activity).cleanUpAndFinish();
        } else {
            activity.finish();
        }
    }
}
