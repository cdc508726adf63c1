/*
 * Fragment that collects a PIN of up to 6 digits and checks it against the stored PIN or account
 * password. Input comes from an on-screen KeyboardView with a PinKeyboardListener and from
 * hardware keys through handleKeyCode. Each edit changes the static enteredPin buffer, redraws six
 * dots and schedules message 1 to the PinHandler. submitPin either rejects the entry and clears
 * it, or calls finishWithSuccess, which notifies the EventBus callback id, the optional local
 * broadcast and the host activity. onAttach must inject mSettings before onCreate passes it to the
 * PinHandler.
 */
package com.avast.android.generic.app.pin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.Message;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.chilli.StringResources;
import com.avast.android.dagger.DaggerInjector;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.DrawableIds;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.app.account.AccountUtils;
import com.avast.android.generic.app.passwordrecovery.PasswordRecoveryDialog;
import com.avast.android.generic.util.EventBus;
import com.avast.android.view.CustomToast;

import javax.inject.Inject;

public class EnterPinFragment extends Fragment {

    /**
     * Because the buffer is static, every instance shares it and it outlives activity recreation.
     * Only a failed submitPin or finishWithSuccess empties it.
     */
    static StringBuffer enteredPin = new StringBuffer("");

    @Inject
    AccountPreferences mSettings;

    private String localBroadcast;

    private PinHandler handler;

    private EventBus callbackHost;
    private int callbackHandlerId;

    /**
     * Six dots, one for each allowed digit, filled in by onCreateView.
     */
    private View[] digitViews = new View[6];

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callbackHost = ServiceLocator.get(activity, EventBus.class);

        // Injection happens here so that mSettings is set before onCreate builds the PinHandler
        // with it.
        DaggerInjector.inject(activity, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 if the key is missing. Any value that is not above 0 means no
            // EventBus message is sent.
            callbackHandlerId = getArguments().getInt("callback_handler_id");
            localBroadcast = getArguments().getString("extra-local-broadcast");
        } else {
            callbackHandlerId = -1;
        }

        handler = new PinHandler(this, mSettings);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // LayoutInflater.from goes through the activity's getSystemService, so under
        // EnterPinActivity this uses that activity's cached cloned inflater.
        View mView = LayoutInflater.from(getActivity()).inflate(LayoutIds.fragment_enter_pin, null, false);

        digitViews[0] = mView.findViewById(ResourceIds.pin_dot_1);
        digitViews[1] = mView.findViewById(ResourceIds.pin_dot_2);
        digitViews[2] = mView.findViewById(ResourceIds.pin_dot_3);
        digitViews[3] = mView.findViewById(ResourceIds.pin_dot_4);
        digitViews[4] = mView.findViewById(ResourceIds.pin_dot_5);
        digitViews[5] = mView.findViewById(ResourceIds.pin_dot_6);

        TextView mForgotPin = (TextView) mView.findViewById(ResourceIds.forgot_pin);
        mForgotPin.setOnClickListener(new ForgotPinClickListener(this));
        stripLinkUnderlines(mForgotPin);

        Keyboard keyboard = new Keyboard(getActivity(), LayoutIds.pin_keyboard);
        // A key can carry several codes. It gets the delete icon if any of its codes is
        // KEYCODE_DELETE, and the confirm icon if any code is -6.
        for (Keyboard.Key key : keyboard.getKeys()) {
            for (int keyCode : key.codes) {
                if (keyCode == Keyboard.KEYCODE_DELETE) {
                    key.icon = getResources().getDrawable(DrawableIds.key_delete);
                }
                if (keyCode == -6) {
                    key.icon = getResources().getDrawable(DrawableIds.key_confirm);
                }
            }
        }

        // Lookup the KeyboardView
        KeyboardView keyboardView = (KeyboardView) mView.findViewById(ResourceIds.pin_keyboard_view);
        // Attach the keyboard to the view
        keyboardView.setKeyboard(keyboard);
        keyboardView.setPreviewEnabled(false);
        // Set the on key listener
        keyboardView.setOnKeyboardActionListener(createKeyListener());

        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Draws the dots for whatever the static buffer already holds, for example digits left
        // over from an earlier instance.
        updateDots();
    }

    private void stripLinkUnderlines(TextView textView) {
        // Works on a copy of the text, replacing each URLSpan with an
        // EnterPinFragment$1URLSpanNoUnderline that has the same URL and the same start and end.
        // The copy is then set back on the view so the change shows.
        Spannable s = new SpannableString(textView.getText());
        for (URLSpan span : s.getSpans(0, s.length(), URLSpan.class)) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new EnterPinFragment$1URLSpanNoUnderline(this, span.getURL());
            s.setSpan(span, start, end, 0);
        }
        textView.setText(s);
    }

    private KeyboardView.OnKeyboardActionListener createKeyListener() {
        return new PinKeyboardListener(this);
    }

    void handleKeyCode(int keyCode) {
        // Only the digit, ENTER and DEL codes act; every other key code passes through the switch
        // with no effect.
        switch (keyCode) {
            case KeyEvent.KEYCODE_0:
                appendDigit(0);
                break;
            case KeyEvent.KEYCODE_1:
                appendDigit(1);
                break;
            case KeyEvent.KEYCODE_2:
                appendDigit(2);
                break;
            case KeyEvent.KEYCODE_3:
                appendDigit(3);
                break;
            case KeyEvent.KEYCODE_4:
                appendDigit(4);
                break;
            case KeyEvent.KEYCODE_5:
                appendDigit(5);
                break;
            case KeyEvent.KEYCODE_6:
                appendDigit(6);
                break;
            case KeyEvent.KEYCODE_7:
                appendDigit(7);
                break;
            case KeyEvent.KEYCODE_8:
                appendDigit(8);
                break;
            case KeyEvent.KEYCODE_9:
                appendDigit(9);
                break;
            case KeyEvent.KEYCODE_ENTER:
                submitPin();
                break;
            case KeyEvent.KEYCODE_DEL:
                deleteDigit();
                break;
        }
    }

    /**
     * Adds given digit at the end of the PIN field, limiting the contents of the field to
     * 6 characters, and updates the dots whose visibility depends on
     * the count of the contents of PIN field.
     *
     * @param digit the digit to be added to the PIN field
     */
    final void appendDigit(int digit) {
        // Once 6 digits are entered, further input is dropped without a message or a redraw. For
        // example, 123456 followed by 7 stays 123456.
        if (enteredPin.length() < 6) {
            enteredPin.append(digit);

            handler.sendEmptyMessageDelayed(1, 500L);
            updateDots();
        }
    }

    final void deleteDigit() {
        // On an empty buffer nothing happens, so no message is scheduled.
        if (enteredPin.length() > 0) {
            enteredPin.deleteCharAt(enteredPin.length() - 1);

            handler.sendEmptyMessageDelayed(1, 500L);
            updateDots();
        }
    }

    /**
     * Calls <code>finishWithSuccess()</code> if the entered PIN is correct, otherwise shows a
     * toast, vibrates the phone and clears the entered digits.
     */
    final void submitPin() {
        if (!isValidPin(enteredPin.toString())) {
            CustomToast.makeText(getActivity(), StringResources.getString(StringRes.pin_error_wrong),
                    1).show();

            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(500);

            enteredPin.delete(0, enteredPin.length());

            updateDots();
        } else {
            finishWithSuccess();
        }
    }

    final void recoverPassword() {
        // The order matters: a required login takes precedence over a stored recovery email, and
        // when neither applies only a toast is shown.
        if (AccountUtils.isLoginRequired(getActivity())) {
            // recovery dialog with the avast login
            Bundle args = new Bundle();
            args.putBoolean("show_avast_login", true);
            PasswordRecoveryDialog.show(getFragmentManager(), args);
        } else if (hasRecoveryEmail(getActivity())) {
            PasswordRecoveryDialog.show(getFragmentManager(), new Bundle());
        } else {
            // recovery not available
            CustomToast.makeText(getActivity(), StringResources.getString(StringRes.pin_error_recovery_unavailable),
                    1).show();
        }
    }

    private boolean hasRecoveryEmail(Context context) {
        // Reads the email through ServiceLocator rather than the injected mSettings. A null or
        // empty email counts as no email.
        return !TextUtils.isEmpty(ServiceLocator.get(context, AccountPreferences.class).getRecoveryEmail());
    }

    private boolean isValidPin(String pin) {
        return mSettings.matchesPin(pin) || mSettings.matchesPassword(pin);
    }

    /**
     * The number of visible dots always equals the buffer length. For example, a length of 3 shows
     * dots 0, 1 and 2 and hides dots 3 to 5. The first dot only becomes INVISIBLE, which keeps its
     * space, while the others become GONE.
     */
    private void updateDots() {
        // first dot is invisible when nothing is entered, otherwise visible
        digitViews[0].setVisibility(enteredPin.length() == 0 ? View.INVISIBLE : View.VISIBLE);

        // others follow length, starting at i = 1
        for (int i = 1; i < digitViews.length; i++) {
            digitViews[i].setVisibility(i < enteredPin.length() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Clears the entered PIN, notifies the callback host and the local broadcast receiver,
     * sets RESULT_OK and closes the Activity.
     */
    final void finishWithSuccess() {
        // The buffer is cleared first so the shared state is empty for the next prompt.
        EnterPinFragment.enteredPin.delete(0, enteredPin.length());
        // The handler flag is set before any notification goes out.
        handler.pinAccepted = true;

        // notify callback host
        if (callbackHandlerId > 0) {
            Message msg = new Message();
            msg.what = callbackHandlerId;
            // arg1 1 marks success, whereas EnterPinActivity sends 2 on back.
            msg.arg1 = 1;
            callbackHost.sendMessage(msg);
        }

        if (localBroadcast != null) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent(localBroadcast));
        }

        // getActivity returns null once the fragment is detached, so the activity is finished only
        // while the fragment is still added.
        if (isAdded()) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
