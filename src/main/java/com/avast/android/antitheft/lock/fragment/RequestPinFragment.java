/*
 * Asks the user for the current PIN. When the view is created it binds views, attaches itself to
 * the injected presenter and sets up the keypad. An entered PIN disables the keypad, shows
 * progress and goes to the presenter, which answers through showProgress or showBadPassword. The
 * reset-PIN key is shown only when a recovery account is stored, and it opens ResetPinActivity.
 * Injection must happen before onViewCreated, because mPresenter and mAppSettings are both used
 * there.
 */
package com.avast.android.antitheft.lock.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.base.ui.widget.PinKeyboardEnterView;
import com.avast.android.antitheft.lock.RequestPinScreen;
import com.avast.android.antitheft.lock.RequestPinScreenComponent;
import com.avast.android.antitheft.lock.activity.ResetPinActivity;
import com.avast.android.antitheft.lock.presenter.RequestPinPresenterImpl;
import com.avast.android.antitheft.lock.view.IRequestPinView;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class RequestPinFragment extends AntiTheftBaseFragment implements IRequestPinView {
    @Inject
    RequestPinPresenterImpl mPresenter;
    @Inject
    AppSettingsModel mAppSettings;
    // bound by RequestPinFragment$$ViewBinder
    PinKeyboardEnterView pinEnterView;

    public static RequestPinFragment newInstance() {
        return new RequestPinFragment();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new RequestPinScreen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // takeView runs before the PIN receiver is set, so the presenter already has its view when
        // a PIN can be submitted.
        mPresenter.takeView(this);
        pinEnterView.showPinEntry();
        pinEnterView.setUp(null, null, false);
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the reset option;
        // the reset flow signs in to this same account.
        pinEnterView.setDisplayResetPin(!TextUtils.isEmpty(mAppSettings.getRecoveryAccount()));
        pinEnterView.setPinReceiver(new PinKeyboardEnterView.IPinReceiver() {
            @Override
            public void onPinEntered(String pin) {
                // Disabling input stops a second PIN from being submitted while the first is
                // checked; showBadPassword re-enables it.
                pinEnterView.setEnabled(false);
                pinEnterView.showProgress();
                mPresenter.submitPin(pin);
            }
        });

    }


    @Override
    public void performInjection(Context context) {
        super.performInjection(context);

        ((RequestPinScreenComponent) DaggerService.getService(context)).inject(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with takeView in onViewCreated, so the presenter stops holding this fragment.
        mPresenter.dropView(this);

        super.onDestroy();
    }

    /**
     * Returns the base fragment's scoped context; openResetPin builds and starts its intent from
     * it.
     */
    @Override
    public Context getContext() {
        return getScopedContext();
    }

    @Override
    public void showProgress() {
        pinEnterView.showProgress();
    }

    @Override
    public void showBadPassword() {
        // Re-enables the keypad that onPinEntered disabled, then shows the entry field with the
        // error state.
        pinEnterView.setEnabled(true);
        pinEnterView.showPinEntry();
        pinEnterView.setBadPasswordResponse(true);
    }

    public void openResetPin() {
        Intent intent = IntentUtils.createIntent(getContext(), ResetPinActivity.class);
        getContext().startActivity(intent);
    }

}
