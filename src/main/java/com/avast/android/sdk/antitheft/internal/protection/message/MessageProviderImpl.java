/*
 * Shows a message in a full-screen system overlay and keeps the current text in the state provider
 * so it can be shown again. Every overlay change is posted to a Handler on the main looper. There,
 * displayMessage inflates the configured layout once, adds it to the WindowManager and passes the
 * text to a MessageDisplayHandler found in the view. hideMessage clears the stored text, drops
 * pending posts and posts the removal. overlayView is the shared state that decides whether a
 * later display reuses the view or inflates a new one.
 */
package com.avast.android.sdk.antitheft.internal.protection.message;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.avast.android.sdk.antitheft.display.MessageDisplayHandler;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.utils.DeviceUtils;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;
import com.avast.android.sdk.antitheft.internal.utils.ViewUtils;
import com.avast.android.sdk.antitheft.protection.MessageProvider;
import com.avast.mobilecloud.api.at.StatusValue;

/**
 * Message provider implementation. It uses system overlay to display the message.
 */
public class MessageProviderImpl implements MessageProvider {

    private final Handler handler;

    private Context context;

    private ConfigProvider configProvider;

    private StateProvider stateProvider;

    private View overlayView;

    public MessageProviderImpl(Context context, ConfigProvider configProvider, StateProvider stateProvider) {
        this.context = context;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        // Creates the main looper only if none exists, so the Handler below always has a looper to
        // bind to.
        if (Looper.getMainLooper() == null) {
            Looper.prepareMainLooper();
        }
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public StatusValue.FeatureListType.FeatureState getFeatureState() {
        if (PrivilegeUtils.hasPermission(context, android.Manifest.permission.SYSTEM_ALERT_WINDOW))
            return StatusValue.FeatureListType.FeatureState.ENABLED;
        if (DeviceUtils.isMarshmallowOrLater())
            return StatusValue.FeatureListType.FeatureState.DISABLED;
        return StatusValue.FeatureListType.FeatureState.UNAVAILABLE;
    }

    @Override
    public void showMessage() {
        // Only a non-null stored message is re-sent; an empty stored string is passed on, but
        // setMessage does not display it.
        String currentMessage = stateProvider.getMessage();
        if (currentMessage != null) {
            setMessage(currentMessage);
        }
    }

    @Override
    public void setMessage(String message) {
        // The text is stored even when empty, so showMessage later finds the same value; only
        // non-empty text is posted for display.
        stateProvider.setMessage(message);
        if (!TextUtils.isEmpty(message)) {
            handler.post(new DisplayMessageRunnable(message));
        }
    }

    @Override
    public void hideMessage() {
        stateProvider.setMessage(null);
        // Removing every pending callback also cancels display posts that have not run yet, so a
        // queued display cannot add the overlay after this hide.
        handler.removeCallbacksAndMessages(null);
        // The check reads overlayView at call time; if the overlay has not been added yet, no
        // removal is posted.
        if (overlayView != null) {
            handler.post(new DismissMessageRunnable());
        }
    }

    private void removeOverlay() {
        // an earlier dismiss may already have removed the overlay
        if (overlayView == null) {
            return;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.removeViewImmediate(overlayView);
        overlayView = null;
    }

    /**
     * Show given message to user. Throws <code>InsufficientPermissionException</code> if user didn't grant us a permission to system alert window.
     */
    private void displayMessage(String message) throws InsufficientPermissionException {
        // Throws before any view work when the permission is missing; DisplayMessageRunnable
        // catches this and only logs it.
        PrivilegeUtils.enforcePermission(context, android.Manifest.permission.SYSTEM_ALERT_WINDOW, "Unable to display customized message to user/thief.");

        // An existing overlay is reused and only its text changes, so repeated messages do not
        // stack windows.
        View v = overlayView;
        if (overlayView == null) {
            int overlay = configProvider.getConfig().getOverlayLayoutId();
            WindowManager.LayoutParams params = createOverlayLayoutParams();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            v = LayoutInflater.from(context).inflate(overlay, null);
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            wm.addView(v, params);
        }

        MessageDisplayHandler displayHandler = ViewUtils.findMessageDisplayHandler(v);
        if (displayHandler != null) {
            displayHandler.showMessage(message);
        } else {
            LH.logger
                    .warning("There is no MessageDisplayHandler to display message inside system overlay.");
        }

        // Set last, after addView and the handler lookup, so a failure in either leaves
        // overlayView null.
        overlayView = v;
    }

    private WindowManager.LayoutParams createOverlayLayoutParams() {
        // Creates a full-screen window of the system-error type that shows over the lock screen
        // and lays out over the whole screen, including decor. FLAG_NOT_TOUCH_MODAL lets touches
        // outside the window reach windows behind it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSPARENT);

        // Orientation is fixed to ignore the sensor, and content is anchored top-centre.
        params.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR;
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        return params;
    }

    private class DisplayMessageRunnable implements Runnable {

        private String message;

        public DisplayMessageRunnable(String message) {
            this.message = message;
        }

        @Override
        public void run() {
            try {
                displayMessage(message);
            } catch (InsufficientPermissionException e) {
                LH.logger.warning(e, "No permission to display message to user/thief");
            }
        }
    }

    private class DismissMessageRunnable implements Runnable {

        @Override
        public void run() {
            removeOverlay();
        }

    }

}
