/*
 * Runs a four-digit PIN pad in one of two modes. In setup mode the user types a PIN and then types
 * it again to confirm it, and otherwise a single four-digit entry is handed to a receiver to be
 * checked. setUp picks the mode and calls refreshView, which binds one of three digit listeners
 * plus the clear key. Those listeners append to a StringBuffer, redraw the four dots through
 * updateDots and call the IPinReceiver on the fourth digit. The owner reports a rejected PIN
 * through setBadPasswordResponse, which either starts a lock countdown or restarts setup, and
 * SavedState carries the buffers, flags and hint across recreation.
 */
package com.avast.android.antitheft.base.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class PinKeyboardEnterView extends LinearLayout {

    View pinEntryBox;

    TextView[] passwordTextViews;

    TextView pinHintText;

    View progress;

    TextView[] keyboardNumbers;

    View leftBottomSpacer;

    Button resetPinBtn;

    ImageView keyboardClear;

    FrameLayout keyboard;

    View keyboardOverlay;

    /**
     * True while a new PIN is being chosen and confirmed, false for plain unlocking, and it
     * decides which listener setNumberListeners installs.
     */
    private boolean setupMode = false;

    /**
     * Only matters in setup mode, where it becomes true once the first PIN has four digits and
     * further digits go to confirmPin.
     */
    private boolean confirming = false;

    /**
     * Holds the last text passed to setPinHintText so that onSaveInstanceState can store the hint
     * that is on screen.
     */
    private String pinHint = "";

    private String appName;

    private CloseListener closeListener;

    /**
     * Set after a rejected PIN, and the next digit press clears it and resets the keyboard
     * background.
     */
    private boolean wrongPassword = false;

    /**
     * Created when the first setup PIN is complete and kept so that onDetachedFromWindow can drop
     * its pending runnable.
     */
    private Handler handler;

    /**
     * Holds the digits typed in unlock mode, and appendDigit keeps this buffer and the two setup
     * buffers at four characters or fewer.
     */
    private StringBuffer enteredPin = new StringBuffer();

    private StringBuffer firstPin = new StringBuffer();

    private StringBuffer confirmPin = new StringBuffer();

    private CountDownTimer lockTimer;

    private int attemptCount;

    /**
     * The wall-clock millisecond time the lock countdown runs toward, where zero means no lockout,
     * which is what clearLockout sets.
     */
    private long lockoutEndTime;

    private IPinReceiver pinReceiver;

    private Context context;

    public PinKeyboardEnterView(Context context) {
        this(context, null);
    }

    public PinKeyboardEnterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated into this view before ButterKnife.bind because the binder looks up
     * every field by id. No listener is set here, so digits do nothing until setUp or a state
     * restore runs refreshView.
     */
    public PinKeyboardEnterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(context.getResources().getColor(R.color.white));
        setOrientation(VERTICAL);
        this.context = getContext();

        inflate(this.context, R.layout.view_pin_keyboard_enter, this);
        ButterKnife.bind(this);
    }

    /**
     * Call this before the pad is used, and call setPinReceiver before any fourth digit, because
     * the digit listeners call the receiver without a null check.
     */
    public void setUp(CloseListener closeListener, String appName, boolean setupMode) {
        this.closeListener = closeListener;
        this.appName = appName;
        this.setupMode = setupMode;
        // We need to refresh the stored values every time setup is called
        confirming = false;
        firstPin = new StringBuffer("");
        confirmPin = new StringBuffer("");
        attemptCount = 0;
        lockoutEndTime = 0;
        long now = System.currentTimeMillis();
        if (lockoutEndTime > now) {
            enteredPin = new StringBuffer("9999");
            wrongPassword = true;
            refreshView();
            updateDots(enteredPin);
            setBadPasswordResponse(false);
        } else {
            refreshView();
        }
    }

    /**
     * Also sets the hint by mode: setup mode asks for a new PIN, a null appName gives the generic
     * passcode prompt, and otherwise appName is formatted into the app hint.
     */
    private void refreshView() {
        // The number listeners depend on the current mode, so they are set again on every refresh
        setNumberListeners();
        clearDots();

        if (setupMode) {
            setPinHintText(context.getString(com.avast.android.antitheft.R.string.locking_enter_pin));
        } else if (appName == null) {
            setPinHintText(context.getString(com.avast.android.antitheft.R.string.locking_hint_enter_passcode));
        } else {
            setPinHintText(context.getString(com.avast.android.antitheft.R.string.locking_hint_for_app, appName));
        }

        keyboard.setBackgroundColor(getResources().getColor(R.color.white));
        // The clear key removes the last digit from whichever buffer the current mode is filling,
        // and a buffer with one digit or none is replaced by an empty one with the dots blanked.
        keyboardClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnabled()) {
                    wrongPassword = false;
                    keyboard.setBackgroundColor(getResources().getColor(R.color.white));
                    if (setupMode && !confirming) {
                        setPinHintText(context.getString(com.avast.android.antitheft.R.string.locking_enter_pin));
                        if (firstPin.length() > 1) {
                            firstPin.deleteCharAt(firstPin.length() - 1);
                            updateDots(firstPin);
                        } else {
                            firstPin = new StringBuffer();
                            clearDots();
                        }

                    } else if (setupMode && confirming) {
                        // A full confirmation entry gets the confirm prompt back before its last
                        // digit is removed.
                        if (confirmPin.length() == 4) {
                            setPinHintText(context.getString(com.avast.android.antitheft.R.string.locking_confirm_pin));
                        }
                        if (confirmPin.length() > 1) {
                            confirmPin.deleteCharAt(confirmPin.length() - 1);
                            updateDots(confirmPin);
                        } else {
                            confirmPin = new StringBuffer();
                            clearDots();
                        }
                    } else {
                        if (enteredPin.length() > 1) {
                            enteredPin.deleteCharAt(enteredPin.length() - 1);
                            updateDots(enteredPin);
                        } else {
                            enteredPin = new StringBuffer();
                            clearDots();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling the countdown and the delayed confirm-step runnable keeps them from touching
        // views after detach, and nulling them records that nothing is pending.
        if (lockTimer != null) {
            lockTimer.cancel();
            lockTimer = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The listeners check isEnabled, so a disabled pad ignores input, and disabling also
        // empties the unlock entry so the next enable starts from an empty PIN.
        super.setEnabled(enabled);
        if (!enabled) {
            enteredPin = new StringBuffer();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the layout space of the entry box and the hint while the
     * progress view shows.
     */
    public void showProgress() {
        pinEntryBox.setVisibility(INVISIBLE);
        pinHintText.setVisibility(INVISIBLE);
        progress.setVisibility(VISIBLE);
    }

    public void showPinEntry() {
        progress.setVisibility(INVISIBLE);
        pinEntryBox.setVisibility(View.VISIBLE);
        pinHintText.setVisibility(View.VISIBLE);
    }

    /**
     * Exactly one of the reset button and the spacer is visible, so the bottom-left slot is always
     * filled.
     */
    public void setDisplayResetPin(boolean display) {
        resetPinBtn.setVisibility(display ? View.VISIBLE : View.GONE);
        leftBottomSpacer.setVisibility(!display ? View.VISIBLE : View.GONE);
    }

    /**
     * The listener is chosen when it is set, so this must run again whenever setupMode or
     * confirming changes. Setup mode without confirming gets the setup listener, setup mode with
     * confirming gets the confirm listener, and every other case gets the unlock listener.
     */
    private void setNumberListeners() {
        OnClickListener klavesnicePasswordListener = setupMode && !confirming
                ? createSetupListener() : (setupMode ? createConfirmListener() : createUnlockListener());
        for (TextView button : keyboardNumbers) {
            button.setOnClickListener(klavesnicePasswordListener);
        }
    }

    private OnClickListener createSetupListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnabled()) {
                    if (wrongPassword) {
                        wrongPassword = false;
                        setPinHintText(context.getString(com.avast.android.antitheft.R.string.locking_enter_pin));
                        keyboard.setBackgroundColor(getResources().getColor(R.color.white));
                    }

                    if (v instanceof TextView) {
                        CharSequence number = ((TextView) v).getText();
                        // On the fourth digit the mode switches to confirming and the listeners
                        // are rebound, so the next press goes to confirmPin.
                        appendDigit(firstPin, number);
                        if (firstPin.length() == 4) {
                            confirming = true;
                            setNumberListeners();
                            updateDots(firstPin);

                            // The four filled dots stay for 500 ms, and then the runnable redraws
                            // the dots from the still empty confirmPin and shows the confirm
                            // prompt.
                            handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Switch to the empty confirmation entry after a short delay
                                    updateDots(confirmPin);
                                    setPinHintText(context.getResources().getString(com.avast.android.antitheft.R.string.locking_confirm_pin));
                                }
                            }, 500L);
                        }
                    }
                }
            }
        };
    }

    private OnClickListener createConfirmListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnabled()) {
                    if (v instanceof TextView) {
                        CharSequence number = ((TextView) v).getText();
                        appendDigit(confirmPin, number);
                        if (confirmPin.length() == 4) {
                            // A match hands the PIN to the receiver and then notifies
                            // closeListener if one is set. A mismatch goes through
                            // setBadPasswordResponse, which in setup mode empties both buffers and
                            // goes back to the first entry.
                            if (confirmPin.toString().equals(firstPin.toString())) {
                                pinReceiver.onPinEntered(confirmPin.toString());
                                if (closeListener != null) {
                                    closeListener.onClose();
                                }
                            } else {
                                setBadPasswordResponse(false);
                            }
                        }
                    }
                }
            }
        };
    }

    private OnClickListener createUnlockListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnabled()) {
                    if (wrongPassword) {
                        wrongPassword = false;
                        // The PIN hint is kept here, it may contain the app-specific hint
                        keyboard.setBackgroundColor(getResources().getColor(R.color.white));
                    }

                    if (v instanceof TextView) {
                        CharSequence number = ((TextView) v).getText();
                        appendDigit(enteredPin, number);
                        // The buffer is not cleared after reporting, so appendDigit ignores
                        // further digits until setEnabled(false) or the end of a lock countdown
                        // empties it.
                        if (enteredPin.length() == 4) {
                            pinReceiver.onPinEntered(enteredPin.toString());
                        }
                    }
                }
            }
        };
    }

    public void setPinReceiver(IPinReceiver pinReceiver) {
        this.pinReceiver = pinReceiver;
    }

    /**
     * Digits after the fourth are dropped, which keeps every buffer within the four dot slots.
     */
    private void appendDigit(StringBuffer buffer, CharSequence number) {
        if (buffer.length() < 4) {
            buffer.append(number);
            updateDots(buffer);
        }
    }

    /**
     * Outside setup mode this covers the keyboard with the overlay, hides the clear key and counts
     * down to lockoutEndTime. The hint is rewritten on each tick, and the finish empties the entry
     * and lifts the lock. In setup mode both PINs are dropped and the first entry starts again. In
     * both modes wrongPassword is set last.
     */
    public void setBadPasswordResponse(boolean vibrate) {
        setPinHintText(context.getResources().getString(com.avast.android.antitheft.R.string.locking_wrong_password));
        if (!setupMode) {
            keyboardOverlay.setVisibility(VISIBLE);
            keyboardClear.setVisibility(GONE);
            long nowSystem = System.currentTimeMillis();
            long rest = lockoutEndTime - nowSystem;
            // Round the remaining time up to the next whole second
            rest = 1000L - rest % 1000L + rest;
            lockTimer = new CountDownTimer(rest, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    setPinHintText(context.getResources().getString(com.avast.android.antitheft.R.string.locking_wrong_password));
                }

                @Override
                public void onFinish() {
                    enteredPin = new StringBuffer();
                    wrongPassword = false;
                    updateDots(enteredPin);
                    keyboard.setBackgroundColor(getResources().getColor(R.color.white));
                    keyboardOverlay.setVisibility(GONE);
                    keyboardClear.setVisibility(VISIBLE);
                    clearLockout();
                }
            }.start();
        } else {
            clearDots();
            firstPin = new StringBuffer();
            confirmPin = new StringBuffer();
            confirming = false;
            setNumberListeners();
        }
        wrongPassword = true;
    }

    /**
     * The null check lets the hint be recorded even while the text view field is null, as after
     * unbind.
     */
    private void setPinHintText(String text) {
        pinHint = text;
        if (pinHintText != null) {
            pinHintText.setText(text);
        }
    }

    /**
     * Filled slots show an asterisk with no background, and empty slots show a blank with the
     * underline. For a length of 2, slots 0 and 1 are filled and slots 2 and 3 are empty. A buffer
     * longer than four leaves the dots unchanged.
     */
    private void updateDots(StringBuffer sb) {
        int size = sb.length();
        if (size < 5) {
            for (int i = 0; i < 4; i++) {
                boolean checked = size >= i + 1;
                String dotText = checked ? "*" : " ";
                passwordTextViews[i].setText(dotText);
                passwordTextViews[i].setBackgroundResource(checked ? 0 : R.drawable.bg_applock_underline);
            }
        }
    }

    /**
     * updateDots on an empty buffer writes a space, while this writes empty text, and both leave
     * all four underlines.
     */
    private void clearDots() {
        for (int i = 0; i < 4; i++) {
            passwordTextViews[i].setText("");
            passwordTextViews[i].setBackgroundResource(R.drawable.bg_applock_underline);
        }
    }

    private void clearLockout() {
        lockoutEndTime = 0;
    }

    /**
     * Used only for keeping Views restorable
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // Only this view's own state is frozen and thawed, so child views store nothing of their
        // own and everything needed goes through SavedState.
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    /**
     * Overrided to save the internal state
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.hint = pinHint;
        ss.enteredPin = enteredPin.toString();
        ss.firstPin = firstPin.toString();
        ss.confirmPin = confirmPin.toString();
        // Booleans are stored as the ints 0 or 1, and each buffer is stored as a String.
        ss.wrongPassword = wrongPassword ? 1 : 0;
        ss.setupMode = setupMode ? 1 : 0;
        ss.confirming = confirming ? 1 : 0;
        ss.attemptCount = attemptCount;
        ss.lockoutEndTime = lockoutEndTime;
        return ss;
    }

    /**
     * Overrided to restore internal state
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState above.
        SavedState ss = (SavedState) state;
        enteredPin = new StringBuffer(ss.enteredPin);
        firstPin = new StringBuffer(ss.firstPin);
        confirmPin = new StringBuffer(ss.confirmPin);
        wrongPassword = ss.wrongPassword == 1;
        confirming = ss.confirming == 1;
        setupMode = ss.setupMode == 1;
        attemptCount = ss.attemptCount;
        lockoutEndTime = ss.lockoutEndTime;

        // First create correct view with listeners
        // Second we have to refresh all dots and set correct responses
        refreshView();
        // refreshView cleared the dots, so the restored buffer for the current mode is drawn again
        // afterwards.
        if (setupMode && !confirming) {
            updateDots(firstPin);
        } else if (setupMode && confirming) {
            updateDots(confirmPin);
        } else {
            updateDots(enteredPin);
        }
        // A saved rejection is replayed. Outside setup mode it starts a new countdown toward the
        // restored lockoutEndTime, and in setup mode it empties both PINs.
        if (wrongPassword) {
            setBadPasswordResponse(false);
        }
        // The saved hint is set last so that it replaces the text refreshView and
        // setBadPasswordResponse have just written.
        setPinHintText(ss.hint);
        super.onRestoreInstanceState(ss.getSuperState());
    }

    /**
     * Parcelable holder for this view's fields, layered on the state that the LinearLayout
     * superclass saves.
     */
    public static class SavedState extends BaseSavedState {

        String hint;
        String enteredPin;
        String firstPin;
        String confirmPin;
        int wrongPassword;
        int setupMode;
        int confirming;
        int attemptCount;
        long lockoutEndTime;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            // Fields are read in exactly the order writeToParcel writes them, so any new field
            // must go at the same position on both sides.
            super(in);
            hint = in.readString();
            enteredPin = in.readString();
            firstPin = in.readString();
            confirmPin = in.readString();
            wrongPassword = in.readInt();
            setupMode = in.readInt();
            confirming = in.readInt();
            attemptCount = in.readInt();
            lockoutEndTime = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(hint);
            out.writeString(enteredPin);
            out.writeString(firstPin);
            out.writeString(confirmPin);
            out.writeInt(wrongPassword);
            out.writeInt(setupMode);
            out.writeInt(confirming);
            out.writeInt(attemptCount);
            out.writeLong(lockoutEndTime);
        }

        /**
         * The platform uses CREATOR to rebuild a SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Receives each complete four-character PIN, either from unlock entry or from a matching setup
     * confirmation.
     */
    public interface IPinReceiver {

        void onPinEntered(String pin);
    }

    /**
     * Notified after a setup PIN has been confirmed, right after the receiver.
     */
    public interface CloseListener {

        void onClose();
    }

}
