/*
 * Hosts a PIN keypad that sends an entered PIN to the injected change-PIN presenter, then moves
 * the keypad between progress, entry, new-PIN and bad-password states as the presenter calls back
 * through IChangePinView. performInjection fills mPresenter and mToolbarOwner from the screen's
 * Dagger component, and onViewCreated depends on both. onViewCreated binds the views, attaches the
 * presenter and sets up the toolbar and keypad, and onDestroy detaches the presenter again.
 */
package com.avast.android.antitheft.other.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.base.ui.widget.PinKeyboardEnterView;
import com.avast.android.antitheft.other.ChangePinScreen;
import com.avast.android.antitheft.other.ChangePinScreenComponent;
import com.avast.android.antitheft.other.presenter.ChangePinPresenterImpl;
import com.avast.android.antitheft.other.view.IChangePinView;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class ChangePinFragment extends AntiTheftBaseFragment implements IChangePinView {

    /**
     * Assigned by ChangePinFragment$$ViewBinder and left package-private so the binder can write
     * it.
     */
    Toolbar toolbar;

    PinKeyboardEnterView pinView;

    @Inject
    ChangePinPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    public static ChangePinFragment newInstance() {
        return new ChangePinFragment();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new ChangePinScreen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        // Attaching the view here pairs with dropView in onDestroy, so presenter callbacks have a
        // live view only in between.
        mPresenter.takeView(this);

        mToolbarOwner.setToolbar(toolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setDisplayShowTitleEnabled(false);

        pinView.showPinEntry();
        // The third argument is false here and true in showNewPinEntry, which is the only
        // difference between the first entry and the new-PIN entry.
        pinView.setUp(null, null, false);
        pinView.setPinReceiver(new PinKeyboardEnterView.IPinReceiver() {
            @Override
            public void onPinEntered(String pin) {
                // Disabling the keypad at once blocks a second submission while the presenter
                // works. Only showPinEntry, showNewPinEntry or showBadPassword enable it again.
                pinView.setEnabled(false);
                pinView.showProgress();
                mPresenter.submitPin(pin);
            }
        });
    }

    @Override
    public void performInjection(Context scopedContext) {
        super.performInjection(scopedContext);

        final ChangePinScreenComponent component = (ChangePinScreenComponent) DaggerService.getService(scopedContext);
        component.inject(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.dropView(this);
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        // Callers that use getContext, such as the presenter, get the base fragment's scoped
        // context rather than the plain host context.
        return getScopedContext();
    }

    // IChangePinView:
    @Override
    public void showProgress() {
        pinView.setEnabled(false);
        pinView.showProgress();
    }

    @Override
    public void showPinEntry() {
        pinView.setEnabled(true);
        pinView.showPinEntry();
    }

    @Override
    public void showNewPinEntry() {
        pinView.setEnabled(true);
        pinView.showPinEntry();
        // setUp runs after showPinEntry, so the keypad is already visible when it is switched into
        // new-PIN mode.
        pinView.setUp(null, null, true);
    }

    @Override
    public void showBadPassword() {
        pinView.setEnabled(true);
        pinView.showPinEntry();
        // Entry is re-enabled before the bad-password response is set, so the user can retry
        // straight away.
        pinView.setBadPasswordResponse(true);
    }
}
