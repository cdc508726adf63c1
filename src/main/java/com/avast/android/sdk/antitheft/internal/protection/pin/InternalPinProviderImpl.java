package com.avast.android.sdk.antitheft.internal.protection.pin;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.exception.UnusablePinException;
import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.internal.utils.CryptoUtils;
import com.avast.android.sdk.antitheft.internal.utils.ExponentialBackoff;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.sdk.antitheft.util.ProtectionUtils;

import java.security.NoSuchAlgorithmException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Default implementation of the InternalPinProvider interface.
 *
 */
public class InternalPinProviderImpl implements InternalPinProvider {

    private Context context;

    private Preferences preferences;

    private SendSmsProvider smsProvider;

    private PinValidateFailedProvider validateFailedProvider;

    private SettingsProvider settingsProvider;

    /**
     * Lock guarding the PIN validation routine and its exponential back-off.
     */
    private Lock validationLock = new ReentrantLock();

    private Lock backoffLock = new ReentrantLock();

    public InternalPinProviderImpl(Context context, Preferences prefs, SendSmsProvider smsProvider,
            PinValidateFailedProvider validateFailedProvider, SettingsProvider settingsProvider) {

        this.context = context;
        this.preferences = prefs;
        this.smsProvider = smsProvider;
        this.validateFailedProvider = validateFailedProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * @see PinProvider#setPin(String)
     */
    @Override
    public void setPin(String pin) throws IllegalStateException,
            UnusablePinException {
        setPinChecked(pin, false);
    }

    /**
     {@inheritDoc}
     */
    @Override
    public void forceSetPin(String pin) throws UnusablePinException {
        LH.logger.info("Forcing setting of new PIN");
        setPinChecked(pin, true);
    }

    /**
     * Set new PIN code. This method also checks validity of the new PIN code.
     * @param pin new PIN to set
     * @param forceSet if true, no problem appears if the PIN is already set.
     */
    public void setPinChecked(String pin, boolean forceSet) throws IllegalStateException, UnusablePinException {
        // Checking whether new PIN is of valid form
        if (!isValidPinFormat(pin)) {
            throw new UnusablePinException();
        }

        // Checking whether new PIN isn't already set
        if (!forceSet && isPinSet()) {
            throw new IllegalStateException();
        }

        storeHashedPin(pin, false);
    }

    /**
     * @see InternalPinProvider#storePin(String)
     */
    @Override
    public void storePin(String pinHash) {
        if (TextUtils.isEmpty(pinHash)) {
            throw new IllegalArgumentException("Invalid PIN hash");
        } else {
            saveHash(pinHash, false);
        }
    }

    /**
     * Sets given PIN code as default one. Argument recovery determines whether the
     * hash of the PIN code will be set as a recovery PIN or main PIN.
     */
    private void storeHashedPin(String pin, boolean recovery) {
        String hash = pin;
        try {
            hash = CryptoUtils.sha1Hex(pin);
        } catch (NoSuchAlgorithmException e) {
            LH.logger.warning("Unable to hash PIN code");
            LH.logger.info(e, "Unable to hash PIN code");
        }

        saveHash(hash, recovery);
    }

    private void saveHash(String hash, boolean recovery) {
        String hashKey = recovery ? "pin_recovery_hash" : "pin_hash";
        preferences.put(hashKey, hash);
    }

    /**
     * @see PinProvider#isPinSet()
     */
    @Override
    public boolean isPinSet() {
        return hasPinHash(false);
    }

    private boolean hasPinHash(boolean recovery) {
        String preferenceName = recovery ? "pin_recovery_hash" : "pin_hash";
        return preferences.contains(preferenceName)
                && !TextUtils.isEmpty(preferences.get(preferenceName, null));
    }

    /**
     * @see PinProvider#verifyPin(String)
     */
    @Override
    public boolean verifyPin(String pin) throws InterruptedException {
        try {
            validationLock.lock();
            return checkPin(pin, true, false);
        } finally {
            validationLock.unlock();
        }
    }

    /**
     * @see InternalPinProvider#isPinMatching(String)
     */
    @Override
    public boolean isPinMatching(String pin) {
        boolean result = false;
        try {
            result = checkPin(pin, false, false);
        } catch (InterruptedException e) {
            // This should really never happen - we don't wait for anything here
            LH.logger.debug("Interrupted even when it shouldn't wait for anything. Ignored.");
        }
        return result;
    }

    @Override
    public void startManualBackoff() {
        AntiTheftAsync.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (validationLock.tryLock()) {
                    try {
                        backOffAfterWrongTry(false, false);
                    } catch (InterruptedException e) {
                        LH.logger.debug(e, "Manual exponential backoff interrupted");
                    } finally {
                        validationLock.unlock();
                    }
                }
            }
        });
    }

    /**
     * Checks whether the provided PIN code matches stored hash of PIN code
     * @param validate if true, wrong tries are counted and backed off and a match resets them
     * @param recovery whether the recovery PIN is checked instead of the main PIN
     * @return true, if given pin matches the saved hash, false otherwise
     */
    private boolean checkPin(String pin, boolean validate, boolean recovery) throws InterruptedException {
        String savedPinHash;
        String hash;
        boolean result;

        if (TextUtils.isEmpty(pin)) {
            result = false;

            if (validate)
                handleWrongPin(recovery);
        } else {
            savedPinHash = preferences.get(recovery ? "pin_recovery_hash" : "pin_hash", null);

            if (TextUtils.isEmpty(savedPinHash)) {   // hash hasn't been stored yet
                result = false;
            } else {
                hash = pin;
                try {
                    hash = CryptoUtils.sha1Hex(pin);
                } catch (NoSuchAlgorithmException e) {
                    String aliasPin = "";
                    if (recovery)
                        aliasPin += "recovery ";
                    aliasPin += "PIN code";
                    LH.logger.warning("Unable to hash " + aliasPin);
                }

                // Comparing given hash with stored hash
                result = savedPinHash.equals(hash);

                if (validate) {
                    if (!result)
                        handleWrongPin(recovery); // Storing another try and backing off
                    else
                        resetWrongTries(recovery);
                }
            }
        }
        return result;
    }

    private void handleWrongPin(boolean recovery) throws InterruptedException {
        backOffAfterWrongTry(recovery, true);
    }

    private void backOffAfterWrongTry(boolean recovery, boolean onTooManyTries) throws InterruptedException {
        incrementWrongTries(recovery, onTooManyTries);
        long backoffTime = getBackoffDelay();
        try {
            LH.logger.verbose("PIN validation - wrong try " + (recovery ? "recovery" : "main") + " PIN - backing off", new Object[0]);
            Thread.sleep(backoffTime);
        } catch (InterruptedException e) {
            LH.logger.warning("Thread interrupted when blocked waiting to validate " + (recovery ? "recovery PIN" : "PIN"));
            throw e;
        }
    }

    private long getBackoffDelay() {
        int currentWrongTries = preferences.get("pin_wrong_tries", 0);
        return ExponentialBackoff.computeBackoffMillis(currentWrongTries + 1);
    }

    /**
     * Increases number of wrong tries of PIN code by one and notifies the validate-failed provider
     * when there are too many of them.
     */
    private void incrementWrongTries(boolean recovery, boolean onTooManyTries) {
        String key = recovery ? "pin_recovery_wrong_tries" : "pin_wrong_tries";
        int currentWrongTries = preferences.get(key, 0);

        onTooManyWrongTries(currentWrongTries + 1, onTooManyTries);

        preferences.put(key, currentWrongTries + 1);
    }

    /**
     * Sets number of wrong tries of PIN code to zero
     */
    private void resetWrongTries(boolean recovery) {
        String key = recovery ? "pin_recovery_wrong_tries" : "pin_wrong_tries";
        preferences.put(key, 0);
    }

    @Override
    public boolean changePin(String oldPin, String newPin) throws UnusablePinException,
            InterruptedException {
        // Checking correctness of the new PIN. Old PIN is tested when verifying it.
        boolean result = true;
        if (!isValidPinFormat(newPin)) {
            throw new UnusablePinException();
        }

        if (!TextUtils.isEmpty(oldPin) || isPinSet()) {
            if (verifyPin(oldPin)) {
                // forceSet set to true means that we want to set new PIN even if the old one is set
                setPinChecked(newPin, true);
            } else {
                result = false;
            }
        } else {
            setPin(newPin);
        }

        return result;
    }

    /**
     * Determines if the given PIN is in a valid format: not empty, a sequence of digits and accepted by ProtectionUtils.
     */
    private boolean isValidPinFormat(String pin) {
        return !TextUtils.isEmpty(pin) && TextUtils.isDigitsOnly(pin) && ProtectionUtils.isValidPin(pin);
    }

    /**
     * Notifies the validate-failed provider once the number of wrong tries reaches the limit.
     */
    private void onTooManyWrongTries(int wrongTries, boolean onTooManyTries) {
        if (wrongTries >= 8) {
            validateFailedProvider.onPinValidateFailed(onTooManyTries);
        }
    }
}
