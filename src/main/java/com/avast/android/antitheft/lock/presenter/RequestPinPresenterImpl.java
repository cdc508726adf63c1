package com.avast.android.antitheft.lock.presenter;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.lock.async.PinValidationAsyncTask;
import com.avast.android.antitheft.lock.view.IRequestPinView;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import javax.inject.Inject;

/**
 * Checks the PIN the user typed off the main thread. The right PIN opens the app (the SDK cleared
 * its task before asking), a wrong one is reported to the view.
 */
public class RequestPinPresenterImpl extends ScreenPresenter<IRequestPinView>
        implements PinValidationAsyncTask.PinValidationCallback {

    private final MortarActivityOwner activityOwner;

    private final AntiTheft antiTheft;

    @Inject
    public RequestPinPresenterImpl(MortarActivityOwner activityOwner, AntiTheft antiTheft) {
        this.activityOwner = activityOwner;
        this.antiTheft = antiTheft;
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }

    public void submitPin(String pin) {
        new PinValidationAsyncTask(antiTheft.getPinProvider(), this).execute(pin);
    }

    @Override
    public void onValidationResult(boolean valid) {
        if (!hasView()) {
            return;
        }
        if (valid) {
            activityOwner.startActivity(DashboardActivity.createIntent(getView().getContext()));
            activityOwner.finish();
        } else {
            getView().showBadPassword();
        }
    }

    @Override
    public void onValidationCancelled() {
        if (hasView()) {
            getView().showBadPassword();
        }
    }
}
