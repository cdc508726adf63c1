package com.avast.android.antitheft.binary.presenter;

import android.telephony.SmsManager;
import android.text.TextUtils;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.binary.model.SmsCommandModel;
import com.avast.android.antitheft.binary.view.ISendBinarySmsView;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.sdk.antitheft.internal.utils.PhoneNumberUtils;

import javax.inject.Inject;

/**
 * Sends a composed command by SMS to the protected phone, as its SDK reads it: the PIN of that
 * phone, then the command and its parameters ("1234 LOCATE 15").
 */
public class SendBinarySmsPresenterImpl extends ScreenPresenter<ISendBinarySmsView> {

    @Inject
    public SendBinarySmsPresenterImpl() {
    }

    @Override
    protected int getScreenTitle() {
        return R.string.binary_title;
    }

    /**
     * Sends nothing when the number, the PIN or a field of the command is not valid.
     */
    public void sendCommand(String number, String pin, SmsCommandModel command) {
        if (!PhoneNumberUtils.matchesPhoneNumber(number)) {
            getView().showInvalidNumber();
            return;
        }
        if (TextUtils.isEmpty(pin) || !TextUtils.isDigitsOnly(pin)) {
            getView().showInvalidPin();
            return;
        }
        if (!command.validate(getView().getContext())) {
            return;
        }
        String text = pin + " " + command.toCommandString(getView().getContext());
        SmsManager.getDefault().sendTextMessage(number, null, text, null, null);
        getView().showSent();
    }
}
