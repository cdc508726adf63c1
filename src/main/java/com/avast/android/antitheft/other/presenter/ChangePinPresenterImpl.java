package com.avast.android.antitheft.other.presenter;

import android.os.AsyncTask;
import android.widget.Toast;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.other.async.PinChangeAsyncTask;
import com.avast.android.antitheft.other.view.IChangePinView;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import javax.inject.Inject;

/**
 * Changes the PIN: the current PIN is verified first, then the new one (typed twice in the view) is
 * set through the SDK. The screen closes once the PIN is changed.
 */
public class ChangePinPresenterImpl extends ScreenPresenter<IChangePinView>
        implements PinChangeAsyncTask.PinValidationCallback {

    private final AntiTheft antiTheft;

    private final MortarActivityOwner activityOwner;

    /**
     * The verified current PIN; null until it is entered.
     */
    private String oldPin;

    @Inject
    public ChangePinPresenterImpl(AntiTheft antiTheft, MortarActivityOwner activityOwner) {
        this.antiTheft = antiTheft;
        this.activityOwner = activityOwner;
    }

    @Override
    protected int getScreenTitle() {
        return R.string.change_pin;
    }

    public void submitPin(String pin) {
        if (oldPin == null) {
            new VerifyPinTask().execute(pin);
        } else {
            new PinChangeAsyncTask(antiTheft.getPinProvider(), this).execute(oldPin, pin);
        }
    }

    @Override
    public void onResult(boolean result) {
        if (result) {
            Toast.makeText(activityOwner.getActivity(), R.string.pin_changed, Toast.LENGTH_SHORT).show();
            activityOwner.finish();
        } else if (hasView()) {
            getView().showBadPassword();
        }
    }

    @Override
    public void onTaskCancelled() {
        if (hasView()) {
            getView().showPinEntry();
        }
    }

    private class VerifyPinTask extends AsyncTask<String, Void, Boolean> {

        private String pin;

        @Override
        protected Boolean doInBackground(String... params) {
            pin = params[0];
            try {
                return antiTheft.getPinProvider().verifyPin(pin);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean verified) {
            if (!hasView()) {
                return;
            }
            if (verified) {
                oldPin = pin;
                getView().showNewPinEntry();
            } else {
                getView().showBadPassword();
            }
        }
    }
}
