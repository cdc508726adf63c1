package com.avast.android.antitheft.lock.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.base.ui.widget.PinKeyboardEnterView;
import com.avast.android.antitheft.lock.async.PinValidationAsyncTask;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.display.LockScreenTextDisplayHandler;
import com.avast.android.sdk.antitheft.lock.LockScreenProvider;

/**
 * The lock screen the host's lock layouts (lockscreen, app_lockscreen) hold: the owner's lock
 * text, the PIN keyboard and, on the device lock, the emergency call. The right PIN lifts the
 * device lock, or the app lock when the device is not locked; a wrong one is counted by the PIN
 * check.
 */
public class LockScreenView extends LinearLayout implements LockScreenTextDisplayHandler,
        PinKeyboardEnterView.IPinReceiver, PinValidationAsyncTask.PinValidationCallback {

    /**
     * Allowed over the lock while the emergency dialer is open; the lock coming back to the front
     * drops it.
     */
    private static final String EMERGENCY_PACKAGE = "com.android.phone";

    private TextView lockText;
    private PinKeyboardEnterView pinEnterView;

    public LockScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        lockText = (TextView) findViewById(R.id.lock_screen_text);
        pinEnterView = (PinKeyboardEnterView) findViewById(R.id.lock_screen_pin);
        pinEnterView.setUp(null, null, false);
        pinEnterView.setPinReceiver(this);

        View emergency = findViewById(R.id.lock_screen_emergency);
        if (emergency != null) {
            emergency.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LockScreenProvider lockScreenProvider = AntiTheft.getInstance(getContext()).getLockScreenProvider();
                    lockScreenProvider.allowPackage(EMERGENCY_PACKAGE);
                    lockScreenProvider.showEmergencyDialer();
                }
            });
        }
    }

    @Override
    public void showText(String text) {
        lockText.setText(text);
        lockText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    @Override
    public void onPinEntered(String pin) {
        pinEnterView.setEnabled(false);
        pinEnterView.showProgress();
        new PinValidationAsyncTask(AntiTheft.getInstance(getContext()).getPinProvider(), this).execute(pin);
    }

    @Override
    public void onValidationResult(boolean valid) {
        if (valid) {
            AntiTheft antiTheft = AntiTheft.getInstance(getContext());
            if (antiTheft.getLockScreenProvider().isLockScreenEnabled()) {
                antiTheft.getLockScreenProvider().disableLockScreen();
            } else {
                antiTheft.getLockAppProvider().lockApp();
            }
        } else {
            pinEnterView.setEnabled(true);
            pinEnterView.showPinEntry();
            pinEnterView.setBadPasswordResponse(true);
        }
    }

    @Override
    public void onValidationCancelled() {
        pinEnterView.setEnabled(true);
        pinEnterView.showPinEntry();
    }
}
