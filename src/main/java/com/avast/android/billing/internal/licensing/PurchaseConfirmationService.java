/*
 * Runs the license confirmation for the app as an IntentService. Each handled intent first decides
 * whether a check is due. It then goes through the connection, Play services, account tokens, a
 * server restore, billing binding, consumption of stored purchases and per-row validation, and
 * stops at the first step that records a failure. Results go to the license database,
 * PremiumSettings and permission-protected ACTION_LICENSING_UPDATE broadcasts, and each broadcast
 * also updates a process-wide last row state. Some failures set a 15-minute retry alarm, and a
 * valid result sets a wall-clock reconfirmation alarm; both use one PendingIntent, so setting
 * either replaces the other. Static helpers build the license and confirmation requests and
 * rebuild the license summary from the database without running the service.
 */
package com.avast.android.billing.internal.licensing;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.avast.android.billing.PremiumHelper;
import com.avast.android.billing.PremiumSettings;
import com.avast.android.billing.proto.ConfirmationRequest;
import com.avast.android.billing.proto.ConfirmationRequestBuilder;
import com.avast.android.billing.proto.ExtraParamBuilder;
import com.avast.android.billing.proto.LicenseItemBuilder;
import com.avast.android.billing.proto.LicenseRequest;
import com.avast.android.billing.proto.LicenseRequestBuilder;
import com.avast.android.billing.proto.LicenseResponse;
import com.avast.android.billing.proto.LicenseItem;
import com.avast.android.billing.proto.ToolGroup;
import com.avast.android.billing.internal.BillingCore;
import com.avast.android.billing.internal.account.AccountTokenStore;
import com.avast.android.billing.internal.account.LicenseEntitlement;
import com.avast.android.billing.internal.server.LicenseCheckResult;
import com.avast.android.billing.internal.server.LicenseChecker;
import com.avast.android.billing.internal.server.LicenseValidator;
import com.avast.android.billing.internal.event.PurchaseEvent;
import com.avast.android.billing.internal.report.AppLogger;
import com.avast.android.billing.internal.database.LicenseDatabase;
import com.avast.android.billing.internal.licensing.billing.BillingException;
import com.avast.android.billing.internal.licensing.billing.BillingServiceConnection;
import com.avast.android.billing.internal.licensing.billing.PurchaseDetails;
import com.avast.android.billing.internal.licensing.billing.PurchaseState;
import com.avast.android.billing.internal.util.AccountUtils2;
import com.avast.android.billing.internal.util.BillingLog;
import com.avast.android.billing.internal.util.ServiceIntents;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Semaphore;

/**
 * Work arrives as intents with two optional boolean extras: forced skips the due check and
 * re-sends invalid purchases, and background is copied into every broadcast. Instance fields carry
 * one run's result between the step methods.
 */
public class PurchaseConfirmationService extends IntentService {

    private static final String LOG_TAG = "GenericLic";

    private static final String ACTION_LICENSING_UPDATE = "com.avast.android.generic.ACTION_LICENSING_UPDATE";

    /**
     * Held for the whole handling of an intent so that two runs never interleave their use of the
     * result fields or the database. It is static, so every instance in the process shares it.
     */
    private static final Object intentLock = new Object();

    /**
     * Guards setting and cancelling of the reconfirmation alarm. scheduleReconfirmation calls
     * cancelReconfirmation while holding it, which works because Java monitors are reentrant.
     */
    private static final Object scheduleLock = new Object();

    /**
     * Process-wide summary that updateResultState derives from each broadcast of the current tool
     * group. It outlives the service instance and stays null until the first update.
     */
    private static LicenseStatus lastRowState = null;

    /**
     * The notify methods set either this or state and clear the other result fields.
     * validateLicenses instead sets this together with state FAILED. runChecks tests this field
     * after each step to decide whether to stop.
     */
    private LicensingFailureReason failureReason = null;

    private LicensingState state = null;

    /**
     * Kept only when validation ends INVALID or TRY_AGAIN. Both map to failure reason INVALID, so
     * this outcome is the only way onHandleIntent can tell the retryable case apart.
     */
    private LicenseCheckOutcome validationResult = null;

    /**
     * Set only by notifyFailureWithCode, with a status from the Play services availability check
     * or from token loading.
     */
    private Integer gPlayErrorCode = null;

    /**
     * Set only by notifyFailureWithIntent, with the resolution intent taken from a
     * UserRecoverableAuthException.
     */
    private Intent gPlayErrorIntent = null;

    /**
     * Read from the intent at the start of a run and sent in every broadcast. The alarm intents
     * built in this class all set it to true.
     */
    private boolean background = false;

    /**
     * True when the intent carried forced. It bypasses needsConfirmation and makes
     * runLicenseValidation re-check rows that are stored as invalid but are not canceled or
     * refunded.
     */
    private boolean forced = false;

    private Context context;

    private PremiumSettings settings;


    /**
     * Server timestamp from a restore response without error. It is written as the timestamp of
     * every row inserted or updated later in the same run, because restoreLicenses always runs
     * before validation in runChecks.
     */
    private long validationTimestamp;

    /**
     * Accounts with auth tokens. They are loaded on first need by restoreLicenses or
     * validateLicenses and reused for the rest of the run. invalidateAuthTokens sets this back to
     * null so the next use reloads fresh tokens. onHandleIntent does not reset it, so a later
     * intent on the same instance reuses the set.
     */
    private Set<LicenseEntitlement> googleAccounts;

    // billing stuff
    BillingServiceConnection billingService;

    /**
     * Tri-state result of the billing bind: null while unknown, then whether billing can be used.
     * bindBillingService reads it only after the semaphore wait, so it must be set before the
     * permit is released; it is package-private, so classes in this package can set it.
     */
    Boolean billingAvailable;

    /**
     * Created with zero permits for each intent. Every acquire here blocks until a permit is
     * released, once for the bind and once for each purchase handed to consume.
     */
    Semaphore bindSemaphore;

    /**
     * Tool group of the settings, read at the start of each intent. Its ordinal goes into every
     * broadcast so that updateResultState can ignore updates meant for other groups.
     */
    private ToolGroup toolGroup;

    public PurchaseConfirmationService() {
        // IntentService uses this name for its worker thread.
        super("PurchaseConfirmationService");
    }

    public static void startConfirmation(Context context) {
        // Starts a normal run. Without the forced or background extras, the service works only if
        // needsConfirmation reports that a check is due.
        Intent intent = new Intent();
        ServiceIntents.startService(context, intent, context.getPackageName(), PurchaseConfirmationService.class.getName());
    }

    /**
     * Force to confirm now
     */
    public static void startForcedConfirmation(Context context) {
        // Explicit intent with forced set, so onHandleIntent skips the due check and
        // runLicenseValidation re-sends invalid purchases.
        Intent intent = new Intent();
        ServiceIntents.fillExplicitIntent(intent, context.getPackageName(), PurchaseConfirmationService.class.getName());
        intent.putExtra("forced", true);
        ServiceIntents.startService(context, intent, context.getPackageName(), PurchaseConfirmationService.class.getName());
    }

    /**
     * Builds license request.
     *
     * @return License request instance.
     */
    public static LicenseRequest buildLicenseRequest(Context context, Set<LicenseEntitlement> googleAccounts, PremiumSettings settings, boolean restore, String sourcePackage, ToolGroup toolGroup) {
        // Each account becomes one identity holding its name, token and type. googleAccounts must
        // not be null, and an empty set gives a request with no identities.
        LicenseRequestBuilder requestBuilder = LicenseRequest.newBuilder();
        for (LicenseEntitlement licenseEntitlement : googleAccounts) {
            requestBuilder.addIdentity(LicenseItemBuilder.newBuilder().setAccountName(licenseEntitlement.getAccountName()).setAuthToken(licenseEntitlement.getAuthToken()).setAccountType(licenseEntitlement.getAccountType()).build());
        }

        requestBuilder.setBrand(settings.getBrand());
        // Account id and token are sent only when an account is connected;
        // buildConfirmationRequest uses the same rule.
        if (settings.isAccountConnected()) {
            requestBuilder.setAccountId(settings.getAccountId());
            requestBuilder.setAccountToken(settings.getAccountToken());
        }

        requestBuilder.setToolGroup(toolGroup);
        requestBuilder.setSourcePackage(sourcePackage);

        // Both flags are set on every license request, whether or not it is a restore.
        requestBuilder.setWithSignature(true);
        requestBuilder.setWithPurchaseChecker(true);

        // A non-empty installation id is sent twice: once as its own field and once as the extra
        // parameter uniqueInstallationIdentifier. An empty or null id sends neither.
        String installationId = settings.getInstallationId();
        if (!TextUtils.isEmpty(installationId)) {
            requestBuilder.setInstallationId(installationId);
            requestBuilder.addExtraParam(ExtraParamBuilder.newBuilder().setKey("uniqueInstallationIdentifier").setValue(installationId).build());
        }

        // restore adds the client timestamp, the language and the anonymous identity fields.
        // restoreLicenses passes true, and each per-row check in runLicenseValidation passes
        // false.
        if (restore) {
            requestBuilder.setTimestamp(System.currentTimeMillis());

            // lang
            Locale locale = Locale.getDefault();
            // If the default locale has an empty language, the field is left unset rather than
            // sent empty.
            if (!TextUtils.isEmpty(locale.getLanguage())) {
                requestBuilder.setLanguage(locale.getLanguage());
            }

            requestBuilder.setIdHash(AccountUtils2.getAnonymousIdHash(context));

            String anonEmail = AccountUtils2.getAnonymousEmail(context);
            if (!TextUtils.isEmpty(anonEmail)) {
                requestBuilder.setEmail(anonEmail);
            }

            requestBuilder.setGuid(AccountUtils2.getGuid(context));
        }

        String customerId = BillingCore.getCustomerId();
        // The customer id is added only when it is non-empty; it is sent for restore and check
        // requests alike.
        if (!TextUtils.isEmpty(customerId)) {
            requestBuilder.setCustomerId(customerId);
        }
        return requestBuilder.build();
    }

    /**
     * Builds license confirmation request.
     *
     * @return License confirmation request instance.
     */
    public static ConfirmationRequest buildConfirmationRequest(Context context, PremiumSettings settings, String orderId, String productId, String token, ToolGroup toolGroup) {
        // Unlike buildLicenseRequest, this request carries no account identities and always adds
        // the language and anonymous identity fields, as a restore does. The installation id goes
        // only into its own field, without the extra parameter.
        ConfirmationRequestBuilder requestBuilder = ConfirmationRequest.newBuilder();
        requestBuilder.setProductId(productId);
        requestBuilder.setToken(token);

        requestBuilder.setBrand(settings.getBrand());
        if (settings.isAccountConnected()) {
            requestBuilder.setAccountId(settings.getAccountId());
            requestBuilder.setAccountToken(settings.getAccountToken());
        }

        requestBuilder.setToolGroup(toolGroup);
        requestBuilder.setOrderId(orderId);

        String installationId = settings.getInstallationId();
        if (!TextUtils.isEmpty(installationId)) {
            requestBuilder.setInstallationId(installationId);
        }

        // lang
        Locale locale = Locale.getDefault();
        if (!TextUtils.isEmpty(locale.getLanguage())) {
            requestBuilder.setLanguage(locale.getLanguage());
        }

        requestBuilder.setIdHash(AccountUtils2.getAnonymousIdHash(context));

        String anonEmail = AccountUtils2.getAnonymousEmail(context);
        if (!TextUtils.isEmpty(anonEmail)) {
            requestBuilder.setEmail(anonEmail);
        }

        requestBuilder.setGuid(AccountUtils2.getGuid(context));
        return requestBuilder.build();
    }

    /**
     * Does nothing unless PremiumHelper reports premium. Otherwise it resets the confirmations in
     * the given or default license database and then starts a normal run, which needsConfirmation
     * judges against the reset rows.
     */
    public static void refreshOnPurchase(Uri licenseDatabaseUri, Context context, PurchaseEvent event) {
        if (PremiumHelper.isPremium(context)) {
            Uri uri = licenseDatabaseUri == null ? BillingCore.getLicenseUri() : licenseDatabaseUri;

            final LicenseDatabase licenseDatabase = new LicenseDatabase(context, uri);
            licenseDatabase.resetConfirmations(context);

            startConfirmation(context);
        }
    }

    /**
     * Does a confirmation check.
     *
     * @param context            Android context.
     * @param licenseDatabaseUri License database, or null for the default one.
     * @param messageForm        If true, a missing or outdated last run always requires confirmation.
     * @return true if the licenses should be confirmed.
     */
    public static boolean needsConfirmation(Context context, Uri licenseDatabaseUri, boolean messageForm) {
        // A null URI selects BillingCore's default license database.
        Uri uri = licenseDatabaseUri == null ? BillingCore.getLicenseUri() : licenseDatabaseUri;
        PremiumSettings settings = BillingCore.getSettings();

        // Settings that are not yet initialized are first filled from the stored rows by
        // loadLicenseState.
        if (!settings.isInitialized()) {
            loadLicenseState(context, uri, settings);
        }

        // 2678400000 ms = 31 days
        long lastRun = settings.getLastRunTime();
        // With messageForm true, a last run that is zero or negative, or older than 31 days,
        // returns true without reading the database. For example, lastRun = now − 32 days gives
        // lastRun + 2678400000 = now − 1 day, which is less than now. Otherwise, and always when
        // messageForm is false, the result is true only if some license is unconfirmed or due for
        // a check.
        if (!(((lastRun <= 0) && messageForm) || ((lastRun + 2678400000L < System.currentTimeMillis()) && messageForm))) {
            final LicenseDatabase licenseDatabase = new LicenseDatabase(context, uri);
            if (!licenseDatabase.hasUnconfirmedLicenses() && !licenseDatabase.hasLicensesDueForCheck()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Rebuilds the license summary in settings from the stored rows alone, without calling any
     * server. It uses the same row selection as the already-confirmed branch of
     * runLicenseValidation.
     */
    public static void loadLicenseState(Context context, Uri uri, PremiumSettings settings) {
        Cursor c = null;
        long validUntil = 0;  // until the longest validity range
        String chosenSku = null;  // chosen sku
        boolean anyValid = false;
        boolean subscription = false;

        // The database is initialized before any query, as in the other database readers in this
        // class.
        LicenseDatabase.init(context);

        try {
            LicenseDatabase db = new LicenseDatabase(context, uri);
            c = db.query();
            // A null cursor or an empty table leaves settings untouched; only a non-empty table
            // ends in setLicense.
            if (c != null) {
                long currentTime = System.currentTimeMillis();
                if (c.moveToFirst()) {
                    final int productIdIdx = c.getColumnIndex("productId");
                    final int nextCheckIdx = c.getColumnIndex("next_check_date");
                    final int confirmedIdx = c.getColumnIndex("confirmed");
                    final int validityIdx = c.getColumnIndex("validity");
                    final int expiryIdx = c.getColumnIndex("expire_date");
                    final int subscriptionIdx = c.getColumnIndex("subscription");
                    do {
                        // A null next check date and -1 both count as no pending reconfirmation.
                        Long nextCheckDate = !c.isNull(nextCheckIdx) ? c.getLong(nextCheckIdx) : null;
                        boolean confirm = c.getInt(confirmedIdx) > 0;
                        Boolean validity = !c.isNull(validityIdx) ? c.getInt(validityIdx) > 0 : null;

                        String productId = c.getString(productIdIdx);

                        // A row passes the test below only when validity is stored as true,
                        // confirmed is non-zero, and next_check_date is null, -1 or not yet past.
                        // A null validity never passes.
                        boolean validCheck = (validity == null) || validity;
                        boolean validDate = confirm && ((nextCheckDate == null) || nextCheckDate == -1L || nextCheckDate >= currentTime);

                        // is it confirmed as valid and not due for reconfirmation?
                        if (!(validCheck && !validDate) && (validity != null) && validity) {
                            // if sku is trial, we will choose it only if we don't have any non-trial skus
                            boolean validSku = true;

                            // contains is a substring test, so any product id with trial in it
                            // counts as a trial. A trial row is skipped only after a non-trial sku
                            // has been chosen, while a non-trial row that comes after a trial one
                            // still replaces it.
                            if (anyValid && (chosenSku != null) && !chosenSku.contains("trial") && productId.contains("trial")) {
                                // don't choose the trial sku because there is already a valid non-trial sku
                                validSku = false;
                            }

                            if (validSku) {
                                // get the longest validity (in terms of sku choice)
                                long expiry = c.getLong(expiryIdx);
                                // An expiry of -1 is taken at once and then fixes validUntil,
                                // because longer requires validUntil != -1. Otherwise the largest
                                // expiry wins, but chosenSku and subscription follow the last
                                // accepted row. For example, rows expiring at 5000 and then 3000
                                // give validUntil 5000 with the second row's sku.
                                boolean noEnd = expiry == -1;
                                boolean longer = ((validUntil != -1) && (expiry > validUntil));

                                subscription = !c.isNull(subscriptionIdx) && c.getInt(subscriptionIdx) > 0;

                                if (noEnd || longer) {
                                    validUntil = expiry;
                                    chosenSku = productId;

                                } else {
                                    chosenSku = productId;
                                }

                                anyValid = true;
                            }
                        }

                    } while (c.moveToNext());

                    // Any accepted row sets a license from the summary. Otherwise the license is
                    // cleared with the same fixed values that runLicenseValidation uses.
                    if (anyValid) {
                        settings.setLicense(true, validUntil, subscription, chosenSku);

                    } else {
                        settings.setLicense(false, -2, false, "");
                    }
                }
            }
        } catch (Exception e) {
            BillingLog.logError(LOG_TAG, "Can not post initialize settings", e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Schedules the license reconfirmation.
     */
    public static void scheduleReconfirmation(Context context) {
        synchronized (scheduleLock) {
            PremiumSettings settings = BillingCore.getSettings();

            // Read before cancelReconfirmation, which clears the stored date, so the old value can
            // still be used when the expiry has already passed.
            long nextCheckDate = settings.getNextCheckDate();

            // cancel all plans
            cancelReconfirmation(context);

            try {
                // If not premium, the alarm stays cancelled and the date stays cleared.
                if (PremiumHelper.isPremium(context)) {
                    // each app gets its own delay multiplier
                    String packageName = context.getPackageName();
                    // Packages not in the list keep mul 0 and get no alarm.
                    int mul = 0;
                    if (packageName != null) {
                        if (packageName.equals("com.avast.android.mobilesecurity")) {
                            mul = 1;
                        } else if (packageName.equals("com.avast.android.antitheft")) {
                            mul = 2;
                        } else if (packageName.equals("com.avast.android.at_play")) {
                            mul = 2;
                        } else if (packageName.equals("com.avast.android.backup")) {
                            mul = 3;
                        } else if (packageName.equals("com.avast.android.vpn")) {
                            mul = 4;
                        }
                    }
                    if (mul > 0) {
                        long expiryTime = PremiumHelper.getExpiryTime(context);
                        if (expiryTime >= 0) {
                            // For example, an expiry in the future with mul 2 gives expiry +
                            // 1,800,000 ms, half an hour after it. An expiry that has already
                            // passed keeps the date read above, and a negative expiry schedules
                            // nothing.
                            if (expiryTime > System.currentTimeMillis()) {
                                // 15 minutes per multiplier after the expiration
                                nextCheckDate = 900000L * mul + expiryTime;
                            }

                            // The alarm uses the RTC wall clock, which does not wake the device.
                            // Its PendingIntent matches the retry alarm's, so setting it replaces
                            // a pending retry.
                            if (nextCheckDate > 0) {
                                Intent intent = new Intent();
                                ServiceIntents.fillExplicitIntent(intent, context.getPackageName(), PurchaseConfirmationService.class.getName());
                                intent.putExtra("background", true);
                                PendingIntent pi = PendingIntent.getService(context, 0, intent, 0);
                                AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
                                am.set(AlarmManager.RTC, nextCheckDate, pi);

                                // Stored only when an alarm is set, so the date in settings
                                // follows the pending alarm.
                                settings.setNextCheckDate(nextCheckDate);

                                BillingLog.log(LOG_TAG, "Scheduled license reconfirmation to " + nextCheckDate);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                BillingLog.logError(LOG_TAG, "Can not schedule license reconfirmation", e);
            }
        }
    }

    public static void cancelReconfirmation(Context context) {
        synchronized (scheduleLock) {
            try {
                // Rebuilds the same explicit intent as the scheduling methods. Extras take no part
                // in PendingIntent matching, so this also cancels a pending 15-minute retry.
                Intent intent = new Intent();
                ServiceIntents.fillExplicitIntent(intent, context.getPackageName(), PurchaseConfirmationService.class.getName());
                intent.putExtra("background", true);
                PendingIntent pi = PendingIntent.getService(context, 0, intent, 0);
                AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
                am.cancel(pi);

                // set to "empty"
                BillingCore.getSettings().clearNextCheckDate();

                BillingLog.log(LOG_TAG, "Unscheduled license reconfirmation");

            } catch (Exception e) {
                BillingLog.logError(LOG_TAG, "Can not unschedule license reconfirmation", e);
            }
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService calls this on its single worker thread, one intent at a time. The
        // semaphore is recreated so that a permit left over from an earlier run cannot satisfy a
        // new wait.
        context = this;
        bindSemaphore = new Semaphore(0);

        settings = BillingCore.getSettings();

        toolGroup = settings.getToolGroup();

        synchronized (intentLock) {
            forced = intent.getBooleanExtra("forced", false);

            // Uses the messageForm rule, so a run happens when forced, when no run is recorded or
            // the last one is more than 31 days old, or when rows need confirming.
            if (forced || needsConfirmation(context, BillingCore.getLicenseUri(), true)) {
                settings.markRunStarted();

                // Instance fields survive between intents handled by the same instance, so the
                // previous result is cleared before runChecks.
                failureReason = null;
                state = null;
                validationResult = null;
                gPlayErrorCode = null;
                gPlayErrorIntent = null;

                background = intent.getBooleanExtra("background", false);

                runChecks();

                // failureReason is non-null here only when runChecks returned early from a step,
                // because the INIT_FINISHED broadcast at its end clears it.
                if (failureReason != null) {
                    switch (failureReason) {
                        // these failure reasons schedule a retry in 15 minutes
                        case CANNOT_RESTORE:
                        case GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY:
                        case NO_CONNECTION:
                        case COMMIT_COMMUNICATION_PROBLEM:
                            scheduleRetry();
                            break;
                        // Validation maps both INVALID and TRY_AGAIN to the failure INVALID. Only
                        // the kept outcome tells them apart, and only TRY_AGAIN is retried.
                        case INVALID:
                            if ((validationResult != null) && (validationResult.result == ResultCode.TRY_AGAIN)) {
                                scheduleRetry();
                            }
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // NO_RUN makes updateResultState set the row state from PremiumHelper.isPremium.
                notifyState(LicensingState.NO_RUN);
            }
        }
    }

    /**
     * Sets a retry 15 minutes ahead on the elapsed-realtime clock, which counts from boot and does
     * not wake the device. Its PendingIntent equals the reconfirmation one, so it replaces any
     * reconfirmation alarm. A later VALID result cancels it and may schedule reconfirmation again.
     */
    private void scheduleRetry() {
        // schedule Retry
        Intent intent = new Intent();
        ServiceIntents.fillExplicitIntent(intent, context.getPackageName(), PurchaseConfirmationService.class.getName());
        intent.putExtra("background", true);
        PendingIntent pi = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        // 900000 ms = 15 minutes
        long nextTry = SystemClock.elapsedRealtime() + 900000L;
        am.set(AlarmManager.ELAPSED_REALTIME, nextTry, pi);
    }

    /**
     * Cancels whichever of the retry or reconfirmation alarms is pending, since both use the same
     * PendingIntent. Unlike cancelReconfirmation, it leaves the stored next check date as it is.
     */
    private void cancelRetry() {
        Intent intent = new Intent();
        ServiceIntents.fillExplicitIntent(intent, context.getPackageName(), PurchaseConfirmationService.class.getName());
        intent.putExtra("background", true);
        PendingIntent pi = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        am.cancel(pi);
    }

    /**
     * Each notify method sets the result fields and builds an ACTION_LICENSING_UPDATE broadcast
     * that carries enum ordinals. It updates lastRowState from that same intent and sends it
     * restricted to getCommPermission. Receivers decode the ordinals, so reordering
     * LicensingState, LicensingFailureReason or ToolGroup changes what they read.
     */
    protected void notifyState(LicensingState state) {
        failureReason = null;
        this.state = state;
        validationResult = null;
        gPlayErrorCode = null;
        gPlayErrorIntent = null;

        Intent intent = new Intent(ACTION_LICENSING_UPDATE);
        intent.putExtra("state", state.ordinal());
        intent.putExtra("background", background);
        intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());

        // lastRowState is updated before sending, so it already reflects this broadcast when
        // receivers run.
        updateResultState(this, intent);

        context.sendBroadcast(intent, getCommPermission());
    }

    /**
     * The state extra is always FAILED, with the reason given as an ordinal. runChecks stops after
     * the step that called this.
     */
    protected void notifyFailure(LicensingFailureReason failureReason) {
        this.failureReason = failureReason;
        state = null;
        validationResult = null;
        gPlayErrorCode = null;
        gPlayErrorIntent = null;

        Intent intent = new Intent(ACTION_LICENSING_UPDATE);
        intent.putExtra("state", LicensingState.FAILED.ordinal());
        intent.putExtra("reason", failureReason.ordinal());
        intent.putExtra("background", background);
        intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());

        updateResultState(this, intent);

        context.sendBroadcast(intent, getCommPermission());
    }

    /**
     * Adds the Play services status code, which updateResultState requires for GOOGLE_PLAY_ERROR.
     */
    protected void notifyFailureWithCode(LicensingFailureReason failureReason, int gPlayErrorCode) {
        this.failureReason = failureReason;
        state = null;
        validationResult = null;
        this.gPlayErrorCode = gPlayErrorCode;
        this.gPlayErrorIntent = null;

        Intent intent = new Intent(ACTION_LICENSING_UPDATE);
        intent.putExtra("state", LicensingState.FAILED.ordinal());
        intent.putExtra("reason", failureReason.ordinal());
        intent.putExtra("gPlayErrorCode", gPlayErrorCode);
        intent.putExtra("background", background);
        intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());

        updateResultState(this, intent);

        context.sendBroadcast(intent, getCommPermission());
    }

    /**
     * Carries the resolution intent as a Parcelable extra, which updateResultState reads back from
     * the same intent.
     */
    protected void notifyFailureWithIntent(LicensingFailureReason failureReason, Intent intent2) {
        this.failureReason = failureReason;
        state = null;
        validationResult = null;
        gPlayErrorCode = null;
        this.gPlayErrorIntent = intent2;

        Intent intent = new Intent(ACTION_LICENSING_UPDATE);
        intent.putExtra("state", LicensingState.FAILED.ordinal());
        intent.putExtra("reason", failureReason.ordinal());
        intent.putExtra("gPlayErrorIntent", intent2);
        intent.putExtra("background", background);
        intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());

        updateResultState(this, intent);

        context.sendBroadcast(intent, getCommPermission());
    }

    /**
     * Steps run in order, and each one reports failure only through failureReason, which is
     * checked before the next step; a new step must set it in order to stop the run. Order
     * matters: restoreLicenses sets validationTimestamp and the accounts used later, and
     * bindBillingService must come before consumeCancelledPurchases, which unboxes
     * billingAvailable. A return leaves through finally and skips INIT_FINISHED.
     */
    private void runChecks() {
        notifyState(LicensingState.INIT_STARTED);

        try {
            checkConnection();
            if (this.failureReason != null) {
                // problem connection
                return;
            }

            checkPlayServices();
            if (this.failureReason != null) {
                // problem with play services
                return;
            }

            prepareChecks();
            if (this.failureReason != null) {
                // problem with prepare check
                return;
            }

            // restore licenses
            restoreLicenses();
            if (this.failureReason != null) {
                return;
            }

            bindBillingService();
            if (this.failureReason != null) {
                // billing is not available
                return;
            }

            finishChecks();
            if (this.failureReason != null) {
                // problem with finish check
                return;
            }

            consumeCancelledPurchases();
            if (this.failureReason != null) {
                // problem with cancelled purchases
                return;
            }

            // validate licenses
            validateLicenses();
            if (this.failureReason != null) {
                // problem with license validation
                return;
            }

            // Reached only when every step finished without a failure.
            settings.setChecksFinished(true);

        } catch (Exception e) {
            AppLogger.report("Issue in PCS", e);
            notifyFailure(LicensingFailureReason.CANNOT_RESTORE);

        } finally {
            // Runs on every exit, including the early returns above.
            unbindBillingService();
        }

        // Reached after a full run or after the catch, but not after an early return. notifyState
        // clears failureReason, so after a caught exception onHandleIntent sees no failure and
        // schedules no retry.
        notifyState(LicensingState.INIT_FINISHED);
    }

    /**
     * Protected, like prepareChecks and finishChecks, so a subclass can replace it. It reports
     * failure only through notifyFailure.
     */
    protected void checkConnection() {
        if (!LicenseValidator.hasConnection(context)) {
            notifyFailure(LicensingFailureReason.NO_CONNECTION);
        }
    }

    private void checkPlayServices() {
        // Any status other than SUCCESS is passed on as the error code for receivers.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (status != ConnectionResult.SUCCESS) {
            notifyFailureWithCode(LicensingFailureReason.GOOGLE_PLAY_ERROR, status);
        }
    }

    /**
     * Fills googleAccounts and maps token errors to failure reasons. Availability problems carry
     * the status code, and user-recoverable ones carry the resolution intent. IOException and
     * unexpected exceptions count as retryable, and any other GoogleAuthException as not
     * recoverable. Catch order matters: both Play services exceptions are subclasses of
     * GoogleAuthException, and the availability one is a subclass of the recoverable one.
     */
    private void loadGoogleAccounts() {
        try {
            googleAccounts = AccountTokenStore.getAccounts(context);

            // A null or empty set counts as a failure. googleAccounts still keeps that value, but
            // its callers stop on the failure before using it.
            if (googleAccounts == null || googleAccounts.isEmpty()) {
                notifyFailure(LicensingFailureReason.NO_GOOGLE_ACCOUNT);
            }

        } catch (GooglePlayServicesAvailabilityException playEx) {
            BillingLog.logError(LOG_TAG, "Can not get auth token", playEx);
            int statusCode = playEx.getConnectionStatusCode();
            notifyFailureWithCode(LicensingFailureReason.GOOGLE_PLAY_ERROR, statusCode);
        } catch (UserRecoverableAuthException userRecoverableException) {
            // the user can fix this in an activity of Google Play services
            BillingLog.logError(LOG_TAG, "Can not get auth token", userRecoverableException);
            try {
                // A NullPointerException here is mapped to the generic account failure instead of
                // ending the run.
                Intent intent = userRecoverableException.getIntent();
                notifyFailureWithIntent(LicensingFailureReason.GOOGLE_PLAY_ERROR_INTENT, intent);
            } catch (NullPointerException e) {
                notifyFailure(LicensingFailureReason.CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS_GENERIC);
            }
        } catch (IOException e) {
            BillingLog.logError(LOG_TAG, "Can not get auth token", e);
            notifyFailure(LicensingFailureReason.GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY);
        } catch (GoogleAuthException e) {
            BillingLog.logError(LOG_TAG, "Can not get auth token", e);
            notifyFailure(LicensingFailureReason.GOOGLE_ACCOUNT_NOT_RECOVERABLE);
        } catch (Exception e) {
            BillingLog.logError(LOG_TAG, "Can not get auth token", e);
            notifyFailure(LicensingFailureReason.GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY);
        }
    }

    /**
     * Called on a GV_GENERIC answer. After invalidation, googleAccounts becomes null so the next
     * loadGoogleAccounts fetches new tokens. A failure is only logged, and googleAccounts then
     * keeps the old set.
     */
    private void invalidateAuthTokens() {
        try {
            if ((googleAccounts != null) && !googleAccounts.isEmpty()) {
                AccountTokenStore.invalidateTokens(context, googleAccounts);
                googleAccounts = null;
            }

        } catch (Exception e) {
            // not a critical failure
            BillingLog.logError(LOG_TAG, "Can not invalidate auth tokens", e);
        }
    }

    /**
     * Connects, then blocks this worker thread until a permit is released. An interrupt before
     * billingAvailable is set reports BILLING_NOT_AVAILABLE. Otherwise the value decides, and null
     * and false both fail.
     */
    private void bindBillingService() {
        BillingLog.log(LOG_TAG, "Binding billing service.");

        billingService = new BillingServiceConnection(context);
        billingService.connect(new BillingServiceCallback(this));

        try {
            // wait for the billing service callback
            bindSemaphore.acquire();

        } catch (InterruptedException e) {
            if (billingAvailable == null) {
                notifyFailure(LicensingFailureReason.BILLING_NOT_AVAILABLE);
                return;
            }
        }

        if ((billingAvailable == null) || !billingAvailable) {
            notifyFailure(LicensingFailureReason.BILLING_NOT_AVAILABLE);
        }
    }

    /**
     * Empty hook that runs after the Play services check and before the restore. An override can
     * stop the run by reporting a failure.
     */
    protected void prepareChecks() {
    }

    /**
     * Empty hook that runs after billing is bound, so an override can use billingService.
     * Reporting a failure here stops the run.
     */
    protected void finishChecks() {
    }

    /**
     * Swallowing errors keeps an exception thrown from runChecks' finally from escaping
     * onHandleIntent.
     */
    private void unbindBillingService() {
        try {
            if (billingService != null) {
                billingService.disconnect();
            }
        } catch (Exception e) {
            // not a critical failure
        }
    }

    /**
     * Restores the licenses from the license server.
     */
    private void restoreLicenses() {
        LicenseDatabase.init(context);

        // Accounts are loaded once here and reused by validateLicenses.
        if (googleAccounts == null) {
            // none passed
            loadGoogleAccounts();

            if (failureReason != null) {
                return;
            }
        }

        // restore is true, so the request also carries the timestamp, the language and the
        // anonymous identity fields.
        LicenseRequest request = buildLicenseRequest(context, googleAccounts, settings, true, getPackageName(), toolGroup);

        try {
            LicenseDatabase licenseDb = new LicenseDatabase(context, BillingCore.getLicenseUri());
            // Any exception while sending or storing, including a null response, ends in
            // CANNOT_RESTORE through the catch below.
            LicenseResponse response = LicenseValidator.sendRequest(context, request);

            // The installation id is adopted before the error check, so a response with an error
            // can still update it. onSettingsLoaded is called only when the value actually
            // changes.
            if (response.hasInstallationId()) {
                String installationId = response.getInstallationId();
                if (!TextUtils.isEmpty(installationId) && !TextUtils.equals(settings.getInstallationId(), installationId)) {
                    settings.setInstallationId(installationId);
                    onSettingsLoaded(settings);
                }
            }

            // Each GV_* code maps to its own failure reason, and codes not listed keep GENERIC.
            // GV_GENERIC also drops the cached tokens.
            if (response.hasError()) {
                // failure
                LicensingFailureReason reason = LicensingFailureReason.GENERIC;
                switch (response.getErrorCode()) {
                    case GV_TOO_MANY_ACCOUNTS: {
                        reason = LicensingFailureReason.GV_TOO_MANY_ACCOUNTS;
                        break;
                    }
                    case GV_TOO_MANY_GUIDS: {
                        reason = LicensingFailureReason.GV_TOO_MANY_GUIDS;
                        break;
                    }
                    case GV_NON_UNIQUE_GUID: {
                        reason = LicensingFailureReason.GV_NON_UNIQUE_GUID;
                        break;
                    }
                    case GV_VOUCHER_CODE_ALREADY_CONSUMED: {
                        reason = LicensingFailureReason.GV_VOUCHER_CODE_ALREADY_CONSUMED;
                        break;
                    }
                    case GV_VOUCHER_CODE_LOCKED: {
                        reason = LicensingFailureReason.GV_VOUCHER_CODE_LOCKED;
                        break;
                    }
                    case GV_VOUCHER_CODE_UNKNOWN: {
                        reason = LicensingFailureReason.GV_VOUCHER_CODE_UNKNOWN;
                        break;
                    }
                    case GV_VOUCHER_CODE_WRONG_LICENSE: {
                        reason = LicensingFailureReason.GV_VOUCHER_CODE_WRONG_LICENSE;
                        break;
                    }
                    case GV_NO_IDENTITIES: {
                        reason = LicensingFailureReason.NO_GOOGLE_ACCOUNT;
                        break;
                    }
                    case GV_LICENSE_ALREADY_EXPIRED: {
                        reason = LicensingFailureReason.GV_LICENSE_ALREADY_EXPIRED;
                        break;
                    }
                    case GV_LOCK_LICENSE_AS_IT_IS_INVALID: {
                        reason = LicensingFailureReason.GV_LICENSE_INVALID;
                        break;
                    }
                    case GV_GENERIC: {
                        reason = LicensingFailureReason.CANNOT_RESTORE;
                        invalidateAuthTokens();
                        break;
                    }
                    default: {
                        break;
                    }
                }
                notifyFailure(reason);
                return;
            }

            // The timestamp is taken only from a response without error and is reused for every
            // row written during validation. Each license is inserted under its order id; a
            // response without licenses inserts nothing.
            validationTimestamp = response.getTimestamp();
            if (response.getLicenses() != null) {
                for (LicenseItem licenseItem : response.getLicenses()) {
                    licenseDb.insert(licenseItem.getOrderId(), licenseItem, validationTimestamp);
                }
            }
        } catch (Exception e) {
            notifyFailure(LicensingFailureReason.CANNOT_RESTORE);
        }
    }

    /**
     * Runs only after a successful bind, so billingAvailable is true here, and the else branch
     * covers a direct call. Each purchase from the billing service is stored with the restore
     * timestamp. When storePurchase returns true for an inapp item, it is consumed, and the thread
     * waits on bindSemaphore for a permit before going to the next purchase.
     */
    private void consumeCancelledPurchases() {
        if (billingAvailable) {
            try {
                // get google billing
                List<PurchaseDetails> purchases = billingService.queryPurchases(false, null, null).getPurchases();

                LicenseDatabase licenseDb = new LicenseDatabase(context, BillingCore.getLicenseUri());
                for (PurchaseDetails details : purchases) {
                    if (licenseDb.storePurchase(details.getOrderId(), details, validationTimestamp, false)) {
                        // itemType is compared with inapp without regard to case. Items of any
                        // other type are stored but not consumed.
                        if ((details.getItemType() != null) && details.getItemType().equalsIgnoreCase("inapp")) {
                            BillingLog.log(LOG_TAG, "Consuming cancelled purchase.");
                            billingService.consume(details, new PurchaseConsumeCallback(this));
                            try {
                                // An interrupt ends the wait early, and the loop goes on to the
                                // next purchase.
                                bindSemaphore.acquire();
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                }

            } catch (BillingException exc) {
                BillingLog.log(LOG_TAG, "Error restoring purchases.");
                notifyFailure(LicensingFailureReason.CANNOT_RESTORE);
            }
        } else {
            notifyFailure(LicensingFailureReason.BILLING_NOT_AVAILABLE);
        }
    }

    /**
     * Loads accounts if none are cached, for example after tokens were invalidated, then runs
     * validation, which sends its own broadcast. INVALID and TRY_AGAIN are recorded without
     * another broadcast by setting failure INVALID, state FAILED and the outcome. runChecks then
     * stops before setChecksFinished, and onHandleIntent can retry TRY_AGAIN.
     */
    private void validateLicenses() {
        BillingLog.log(LOG_TAG, "Validating licenses.");

        if (googleAccounts == null) {
            loadGoogleAccounts();

            if (failureReason != null) {
                return;
            }
        }

        LicenseCheckOutcome outcome = runLicenseValidation();
        switch (outcome.result) {
            case INVALID:
                failureReason = LicensingFailureReason.INVALID;
                validationResult = outcome;
                state = LicensingState.FAILED;
                gPlayErrorCode = null;
                gPlayErrorIntent = null;
                break;
            case TRY_AGAIN:
                failureReason = LicensingFailureReason.INVALID;
                validationResult = outcome;
                state = LicensingState.FAILED;
                gPlayErrorCode = null;
                gPlayErrorIntent = null;
                break;
            default:
                break;
        }
    }

    /**
     * Walks every stored row, re-checks the due ones with the license checker and writes each
     * answer back by order id. It picks the best valid license the same way loadLicenseState does.
     * It then turns the tallies into one outcome that updates settings, the alarms and the
     * broadcasts.
     */
    private LicenseCheckOutcome runLicenseValidation() {
        LicenseDatabase.init(context);

        // Stays the result when the query returns null. That leads to the INVALID branch below
        // without cancelRetry or markValidated.
        LicenseCheckOutcome result = new LicenseCheckOutcome(ResultCode.INVALID, -1, LicenseStatus.NONE, null, false, null);

        LicenseDatabase db = new LicenseDatabase(context, BillingCore.getLicenseUri());
        LicenseChecker licenseChecker = null;
        Cursor c = null;
        LicensingFailureReason localFailureReason = null;
        long validUntil = 0; // until the longest validity range
        String chosenSku = null; // chosen sku
        boolean anyValid = false;
        // Starts true and is overwritten by each accepted row. The TRY_AGAIN and INVALID outcomes
        // pass on whatever value it holds at the end.
        boolean subscription = true;

        // Tallies for choosing the outcome. allPurchasesCanceled drops to false on any row whose
        // state is neither CANCELED nor REFUNDED. anyPurchaseInvalid marks a row refused with a
        // result code, and externalFailure marks a missing server answer or GV_GENERIC.
        boolean allPurchasesCanceled = true;
        boolean anyPurchaseInvalid = false;
        boolean externalFailure = false;
        // set when the remaining rows are not checked anymore
        boolean stopChecks = false;

        try {
            c = db.query();
            if (c != null) {
                if (c.moveToFirst()) {
                    long currentTime = System.currentTimeMillis();
                    final int orderIdIdx = c.getColumnIndex("order_id");
                    final int productIdIdx = c.getColumnIndex("productId");
                    final int tokenIdx = c.getColumnIndex("token");
                    final int signedDataIdx = c.getColumnIndex("signedData");
                    final int signatureIdx = c.getColumnIndex("signature");
                    final int nextCheckIdx = c.getColumnIndex("next_check_date");
                    final int confirmedIdx = c.getColumnIndex("confirmed");
                    final int validityIdx = c.getColumnIndex("validity");
                    final int expiryIdx = c.getColumnIndex("expire_date");
                    final int stateIdx = c.getColumnIndex("state");
                    final int subscriptionIdx = c.getColumnIndex("subscription");
                    do {
                        String orderId = c.getString(orderIdIdx);
                        String productId = c.getString(productIdIdx);
                        Long nextCheckDate = !c.isNull(nextCheckIdx) ? c.getLong(nextCheckIdx) : null;
                        boolean confirm = c.getInt(confirmedIdx) > 0;
                        Boolean validity = !c.isNull(validityIdx) ? c.getInt(validityIdx) > 0 : null;
                        // This looks up PurchaseState by the stored number used as an ordinal,
                        // while the checker below receives PurchaseState.fromValue of the same
                        // number.
                        PurchaseState purchaseState = PurchaseState.values()[c.getInt(stateIdx)];

                        boolean invalidated = (validity != null) && !validity;
                        boolean validState = purchaseState != PurchaseState.CANCELED && purchaseState != PurchaseState.REFUNDED;
                        // validDate needs confirmed to be non-zero and a next check date that is
                        // null, -1 or not yet past.
                        boolean validDate = confirm && ((nextCheckDate == null) || nextCheckDate == -1 || (nextCheckDate >= currentTime));

                        // For example, a confirmed valid row whose next_check_date is one second
                        // in the past has validDate false, so reconfirm is true. A row with null
                        // validity is always re-checked.
                        boolean reconfirm = (validity == null) || !validDate;

                        if (reconfirm || (forced && invalidated && validState)) {
                            // it needs reconfirmation or a forced refresh of an invalid purchase
                            if (licenseChecker == null) {
                                // The checker is fetched once, on the first row that needs a
                                // server check.
                                licenseChecker = BillingCore.getLicenseChecker();
                            }

                            PurchaseState purchaseStateInLicenseDb = PurchaseState.fromValue(c.getInt(stateIdx));

                            // Each row gets a fresh request built with restore false. It carries
                            // identities, account and installation id, but no timestamp or
                            // anonymous fields.
                            LicenseCheckResult res = licenseChecker.check(
                                    orderId, productId, nextCheckDate, c.getString(tokenIdx),
                                    c.getString(signedDataIdx), c.getString(signatureIdx),
                                    buildLicenseRequest(context, googleAccounts, settings, false, getPackageName(), toolGroup),
                                    purchaseStateInLicenseDb);


                            // A non-null resultCode means the purchase was refused, and a null
                            // result means no answer came back. Otherwise the result's valid flag
                            // decides.
                            if ((res != null) && (res.resultCode != null)) {
                                // map the GV_* response code
                                switch (res.resultCode) {
                                    case GV_TOO_MANY_ACCOUNTS: {
                                        localFailureReason = LicensingFailureReason.GV_TOO_MANY_ACCOUNTS;
                                        break;
                                    }
                                    case GV_TOO_MANY_GUIDS: {
                                        localFailureReason = LicensingFailureReason.GV_TOO_MANY_GUIDS;
                                        break;
                                    }
                                    case GV_NON_UNIQUE_GUID: {
                                        localFailureReason = LicensingFailureReason.GV_NON_UNIQUE_GUID;
                                        break;
                                    }
                                    case GV_VOUCHER_CODE_ALREADY_CONSUMED: {
                                        localFailureReason = LicensingFailureReason.GV_VOUCHER_CODE_ALREADY_CONSUMED;
                                        break;
                                    }
                                    case GV_VOUCHER_CODE_LOCKED: {
                                        localFailureReason = LicensingFailureReason.GV_VOUCHER_CODE_LOCKED;
                                        break;
                                    }
                                    case GV_VOUCHER_CODE_UNKNOWN: {
                                        localFailureReason = LicensingFailureReason.GV_VOUCHER_CODE_UNKNOWN;
                                        break;
                                    }
                                    case GV_VOUCHER_CODE_WRONG_LICENSE: {
                                        localFailureReason = LicensingFailureReason.GV_VOUCHER_CODE_WRONG_LICENSE;
                                        break;
                                    }
                                    case GV_NO_IDENTITIES: {
                                        localFailureReason = LicensingFailureReason.NO_GOOGLE_ACCOUNT;
                                        break;
                                    }
                                    case GV_LICENSE_ALREADY_EXPIRED: {
                                        localFailureReason = LicensingFailureReason.GV_LICENSE_ALREADY_EXPIRED;
                                        break;
                                    }
                                    case GV_LOCK_LICENSE_AS_IT_IS_INVALID: {
                                        localFailureReason = LicensingFailureReason.GV_LICENSE_INVALID;
                                        break;
                                    }
                                    // continue in a do-while jumps to the loop condition, which
                                    // calls moveToNext and then ends because stopChecks is set.
                                    // The row is neither marked invalid nor counted for
                                    // allPurchasesCanceled. Clearing anyPurchaseInvalid and
                                    // setting externalFailure make the outcome TRY_AGAIN unless an
                                    // earlier row was already valid. googleAccounts is now null,
                                    // and because the loop ends, no later row builds a request
                                    // from it.
                                    case GV_GENERIC: {
                                        localFailureReason = LicensingFailureReason.CANNOT_RESTORE;
                                        invalidateAuthTokens();
                                        // skip this row and stop checking the remaining ones
                                        anyPurchaseInvalid = false;
                                        externalFailure = true;
                                        stopChecks = true;
                                        continue;
                                    }
                                    default: {
                                        // nothing to do
                                        break;
                                    }
                                }

                                // the purchase was refused by Licensing
                                ContentValues cv = new ContentValues();
                                // Every other code, including one without a mapping, marks the row
                                // confirmed and invalid with the restore timestamp.
                                // localFailureReason keeps the mapping of the last row refused
                                // with a mapped code.
                                cv.put("validity", false);
                                cv.put("confirmed", true);
                                cv.put("timestamp", validationTimestamp);

                                db.update(orderId, cv);
                                anyPurchaseInvalid = true;

                            } else if (res != null) {
                                // the purchase was validated by Licensing
                                if (validState && res.valid) {
                                    // if sku is trial, we will choose it only if we don't have any non-trial skus
                                    boolean validSku = true;

                                    // Same trial rule as in loadLicenseState: a trial sku is
                                    // skipped only once a non-trial sku has been chosen.
                                    if (anyValid && (chosenSku != null) && !chosenSku.contains("trial") && productId.contains("trial")) {
                                        // don't choose the trial sku because there is already a valid non-trial sku
                                        validSku = false;
                                    }

                                    if (validSku) {
                                        // get the longest validity (in terms of sku choice)
                                        boolean noEnd = res.expireDate == -1;
                                        // Same selection as loadLicenseState, except that expiry
                                        // and subscription come from the checker result. An answer
                                        // expiring at -1 fixes validUntil for the rest of the
                                        // walk, and chosenSku and subscription follow the last
                                        // accepted row.
                                        boolean longer = ((validUntil != -1) && (res.expireDate > validUntil));
                                        if (noEnd || longer) {
                                            validUntil = res.expireDate;
                                            chosenSku = productId;
                                            subscription = res.subscription;

                                        } else {
                                            subscription = res.subscription;
                                            chosenSku = productId;
                                        }

                                        anyValid = true;
                                    }
                                }

                                // The row is updated with the answer even when it was not counted,
                                // for instance a valid answer for a canceled or refunded purchase.
                                ContentValues cv = new ContentValues();
                                cv.put("validity", res.valid);
                                cv.put("next_check_date", res.nextCheckDate);
                                cv.put("expire_date", res.expireDate);
                                cv.put("confirmed", true);
                                cv.put("subscription", res.subscription);
                                cv.put("timestamp", validationTimestamp);

                                db.update(orderId, cv);

                            } else {
                                // no result from the server, try again later
                                externalFailure = true;
                            }

                        } else if ((validity != null) && validity && validState) {
                            // this is already confirmed (not needing reconfirmation yet)
                            // if sku is trial, we will choose it only if we don't have any non-trial skus
                            boolean validSku = true;

                            // Rows already confirmed valid and not yet due are taken as stored,
                            // without a server call, the same way loadLicenseState takes them.
                            if (anyValid && (chosenSku != null) && !chosenSku.contains("trial") && productId.contains("trial")) {
                                // don't choose the trial sku because there is already a valid non-trial sku
                                validSku = false;
                            }

                            if (validSku) {
                                // get the longest validity (in terms of sku choice)
                                long expiry = c.getLong(expiryIdx);
                                boolean noEnd = expiry == -1;
                                boolean longer = ((validUntil != -1) && (expiry > validUntil));

                                subscription = !c.isNull(subscriptionIdx) && c.getInt(subscriptionIdx) > 0;

                                if (noEnd || longer) {
                                    validUntil = expiry;
                                    chosenSku = productId;

                                } else {
                                    chosenSku = productId;
                                }

                                anyValid = true;
                            }
                        }

                        // Counted after either branch, so a single row that is not canceled or
                        // refunded is enough to leave the all-canceled case.
                        if (validState) {
                            allPurchasesCanceled = false;
                        }

                    } while (c.moveToNext() && !stopChecks);
                } else {
                    // An empty table counts as all canceled.
                    allPurchasesCanceled = true;
                }

                // Any valid row wins over a communication failure. cancelRetry also cancels the
                // current reconfirmation alarm, which scheduleReconfirmation may set again below.
                if (anyValid) {
                    cancelRetry();
                    settings.markValidated();

                    result = new LicenseCheckOutcome(ResultCode.VALID, validUntil, LicenseStatus.VALID, null, subscription, chosenSku);
                } else if (externalFailure) {
                    // a failure in communication with a server, will have to try again
                    result = new LicenseCheckOutcome(ResultCode.TRY_AGAIN, -1, LicenseStatus.UNKNOWN, null, subscription, chosenSku);
                } else {
                    // Every INVALID variant carries expiry -1 and status NONE. It carries the
                    // mapped failure reason only when some row was refused and not every purchase
                    // was canceled.
                    cancelRetry();
                    settings.markValidated();

                    if (allPurchasesCanceled) {
                        result = new LicenseCheckOutcome(ResultCode.INVALID, -1, LicenseStatus.NONE, null, subscription, chosenSku);
                    } else if (anyPurchaseInvalid) {
                        result = new LicenseCheckOutcome(ResultCode.INVALID, -1, LicenseStatus.NONE, localFailureReason, subscription, chosenSku);
                    } else {
                        result = new LicenseCheckOutcome(ResultCode.INVALID, -1, LicenseStatus.NONE, null, subscription, chosenSku);
                    }
                }
            }

        } finally {
            if (c != null) {
                c.close();
            }
        }

        // post-cleanup
        boolean notifyFailsStore = false;
        PremiumSettings currentSettings = BillingCore.getSettings();

        // VALID stores the license and expiry, reschedules and broadcasts the full outcome.
        // TRY_AGAIN only broadcasts COMMIT_COMMUNICATION_PROBLEM. INVALID clears the license when
        // needed and cancels reconfirmation.
        switch (result.result) {
            case VALID:

                currentSettings.setLicense(true, result.expirationDate, result.subscription, result.sku);

                storeExpiration(result.expirationDate);

                scheduleReconfirmation(context);

                notifyFailsStore = true;

                // updateResultState needs expirationDate, rowState and sku from this intent;
                // without any one of them it records UNKNOWN.
                Intent intent = new Intent(ACTION_LICENSING_UPDATE);
                intent.putExtra("state", LicensingState.VALID.ordinal());
                intent.putExtra("expirationDate", result.expirationDate);
                intent.putExtra("rowState", result.rowState.ordinal());
                intent.putExtra("resultState", result.result.ordinal());
                intent.putExtra("background", background);
                intent.putExtra("isSubscription", result.subscription);
                intent.putExtra("sku", result.sku);
                intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
                intent.putExtra("sourcePackage", context.getPackageName());

                updateResultState(this, intent);

                context.sendBroadcast(intent, getCommPermission());

                break;
            case TRY_AGAIN:
                Intent intent2 = new Intent(ACTION_LICENSING_UPDATE);
                intent2.putExtra("state", LicensingState.FAILED.ordinal());
                intent2.putExtra("reason", LicensingFailureReason.COMMIT_COMMUNICATION_PROBLEM.ordinal());
                intent2.putExtra("background", background);
                intent2.putExtra("toolGroupIdentifier", toolGroup.ordinal());

                updateResultState(this, intent2);

                context.sendBroadcast(intent2, getCommPermission());

                break;
            case INVALID:
                // The license is cleared only if settings say it is licensed or are not yet
                // initialized. A clear also triggers the settings broadcast and the account push
                // below.
                if (!currentSettings.isLicensed() && currentSettings.isInitialized()) {
                    // no license to reset
                } else {
                    settings.getClass();
                    currentSettings.setLicense(false, -2, false, "");
                    notifyFailsStore = true;
                }

                cancelReconfirmation(context);

                Intent intent3 = new Intent(ACTION_LICENSING_UPDATE);
                intent3.putExtra("state", LicensingState.FAILED.ordinal());
                intent3.putExtra("reason", LicensingFailureReason.INVALID.ordinal());
                // reasonSub is sent whenever some row was refused with a mapped code, even when
                // the outcome came from the all-canceled case.
                if (localFailureReason != null) {
                    intent3.putExtra("reasonSub", localFailureReason.ordinal());
                }

                intent3.putExtra("expirationDate", result.expirationDate);
                intent3.putExtra("rowState", result.rowState.ordinal());
                intent3.putExtra("resultState", result.result.ordinal());
                intent3.putExtra("background", background);
                intent3.putExtra("toolGroupIdentifier", toolGroup.ordinal());

                updateResultState(this, intent3);

                context.sendBroadcast(intent3, getCommPermission());

                break;
            default:
                break;
        }

        // TRY_AGAIN never sets the flag, so only a change to the stored license reaches the
        // settings listeners and the account push.
        if (notifyFailsStore) {
            sendSettingsBroadcast();
            if (settings.isAccountConnected()) {
                sendAccountPush();
            }
        }

        return result;
    }

    private void sendSettingsBroadcast() {
        // The same intent goes out twice: once through ServiceIntents and once through the
        // context.
        Intent intent = new Intent("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND");
        intent.putExtra("uiSettingsChangeReason", "reasonLicenseCheck");
        intent.putExtra("sourcePackage", context.getPackageName());
        ServiceIntents.sendBroadcastIntent(intent);
        context.sendBroadcast(intent);
    }

    /**
     * Maps a broadcast intent to the static lastRowState using only the extras that the notify
     * methods put in. It ignores intents without a valid tool group index, intents for another
     * tool group and intents without a state. When a required extra is missing, it records
     * UNKNOWN.
     */
    private void updateResultState(Context context, Intent intent) {
        int toolGroupIndex = intent.getIntExtra("toolGroupIdentifier", -1);
        // ignore updates of other tool groups
        if (toolGroupIndex == -1 || toolGroupIndex >= ToolGroup.values().length) {
            return;
        }

        PremiumSettings settings = BillingCore.getSettings();

        if (ToolGroup.values()[toolGroupIndex] != settings.getToolGroup()) {
            return;
        }

        int stateIndex = intent.getIntExtra("state", -1);
        if (stateIndex == -1) {
            return;
        }

        LicensingState state = LicensingState.values()[stateIndex];
        switch (state) {
            case INIT_STARTED:
                lastRowState = LicenseStatus.PROGRESS;
                return;
            case INIT_FINISHED:
                return;
            case VALID:
                // -255 is the default returned for a missing extra, so any real expiry, including
                // -1, passes this check.
                long expirationDate = intent.getLongExtra("expirationDate", -255);
                if (expirationDate == -255) {
                    lastRowState = LicenseStatus.UNKNOWN;
                    return;
                }
                int rowStateIndex = intent.getIntExtra("rowState", -1);
                if (rowStateIndex == -1) {
                    lastRowState = LicenseStatus.UNKNOWN;
                    return;
                }

                String sku = intent.getStringExtra("sku");
                if (sku == null) {
                    lastRowState = LicenseStatus.UNKNOWN;
                    return;
                }

                lastRowState = LicenseStatus.values()[rowStateIndex];
                return;
            case FAILED:
                int reasonIndex = intent.getIntExtra("reason", -1);
                if (reasonIndex == -1) {
                    lastRowState = LicenseStatus.UNKNOWN;
                    return;
                }
                LicensingFailureReason reasonLicensing = LicensingFailureReason.values()[reasonIndex];
                switch (reasonLicensing) {
                    case GOOGLE_PLAY_ERROR_INTENT:
                        Intent gPlayErrorIntent = (Intent) intent.getExtras().getParcelable("gPlayErrorIntent");
                        if (gPlayErrorIntent == null) {
                            lastRowState = LicenseStatus.UNKNOWN;
                            return;
                        }
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    case GOOGLE_PLAY_ERROR:
                        int gPlayErrorCode = intent.getIntExtra("gPlayErrorCode", -1);
                        if (gPlayErrorCode == -1) {
                            lastRowState = LicenseStatus.UNKNOWN;
                            return;
                        }
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    case INVALID:
                        // INVALID needs the rowState extra, and that value is what lastRowState
                        // holds on return.
                        int rowStateIndex2 = intent.getIntExtra("rowState", -1);
                        if (rowStateIndex2 == -1) {
                            lastRowState = LicenseStatus.UNKNOWN;
                            return;
                        }

                        int reasonIndex2 = intent.getIntExtra("reasonSub", -1);
                        if (reasonIndex2 != -1) {
                            LicensingFailureReason reasonLicensing2 = LicensingFailureReason.values()[reasonIndex2];
                            switch (reasonLicensing2) {
                                case NO_GOOGLE_ACCOUNT:
                                    lastRowState = LicenseStatus.UNKNOWN;
                                    break;
                                case GV_NON_UNIQUE_GUID:
                                    lastRowState = LicenseStatus.UNKNOWN;
                                    break;
                                case GV_TOO_MANY_ACCOUNTS:
                                    lastRowState = LicenseStatus.UNKNOWN;
                                    break;
                                case GV_TOO_MANY_GUIDS:
                                    lastRowState = LicenseStatus.UNKNOWN;
                                    break;
                                case GV_VOUCHER_CODE_ALREADY_CONSUMED:
                                    lastRowState = LicenseStatus.NONE;
                                    break;
                                case GV_VOUCHER_CODE_LOCKED:
                                    lastRowState = LicenseStatus.NONE;
                                    break;
                                case GV_VOUCHER_CODE_UNKNOWN:
                                    lastRowState = LicenseStatus.NONE;
                                    break;
                                case GV_VOUCHER_CODE_WRONG_LICENSE:
                                    lastRowState = LicenseStatus.NONE;
                                    break;
                                case GV_LICENSE_ALREADY_EXPIRED:
                                    lastRowState = LicenseStatus.NONE;
                                    break;
                                case GV_LICENSE_INVALID:
                                    lastRowState = LicenseStatus.NONE;
                                    break;
                                default:
                                    lastRowState = LicenseStatus.UNKNOWN;
                                    break;
                            }
                        }

                        // the row state is stored in the end
                        lastRowState = LicenseStatus.values()[rowStateIndex2];
                        return;
                    case BILLING_NOT_AVAILABLE:
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    case GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY:
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    case GOOGLE_ACCOUNT_NOT_RECOVERABLE:
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    case NO_GOOGLE_ACCOUNT:
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    case NO_CONNECTION:
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    case COMMIT_COMMUNICATION_PROBLEM:
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    case CANNOT_RESTORE:
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    case RESTORE_TOO_OFTEN:
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    case GV_NON_UNIQUE_GUID:
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    case GV_TOO_MANY_ACCOUNTS:
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    case GV_TOO_MANY_GUIDS:
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    case GV_VOUCHER_CODE_ALREADY_CONSUMED:
                        lastRowState = LicenseStatus.NONE;
                        return;
                    case GV_VOUCHER_CODE_LOCKED:
                        lastRowState = LicenseStatus.NONE;
                        return;
                    case GV_VOUCHER_CODE_UNKNOWN:
                        lastRowState = LicenseStatus.NONE;
                        return;
                    case GV_VOUCHER_CODE_WRONG_LICENSE:
                        lastRowState = LicenseStatus.NONE;
                        return;
                    case GV_LICENSE_ALREADY_EXPIRED:
                        lastRowState = LicenseStatus.NONE;
                        return;
                    case GV_LICENSE_INVALID:
                        lastRowState = LicenseStatus.NONE;
                        return;
                    case CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS_GENERIC:
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    case GENERIC:
                        lastRowState = LicenseStatus.UNKNOWN;
                        return;
                    // Reasons not listed here leave lastRowState unchanged.
                    default:
                        return;
                }
            // NO_RUN takes the state from PremiumHelper.isPremium instead of from extras.
            case NO_RUN:
                if (PremiumHelper.isPremium(this.context)) {
                    lastRowState = LicenseStatus.VALID;
                } else {
                    lastRowState = LicenseStatus.NONE;
                }
                return;
            default:
                // States not listed above record UNKNOWN.
                lastRowState = LicenseStatus.UNKNOWN;
        }
    }

    /**
     * Overridable permission that receivers of the update broadcasts must hold.
     */
    protected String getCommPermission() {
        return "com.avast.android.generic.COMM_PERMISSION";
    }

    /**
     * Hook called by restoreLicenses after the server assigns a different non-empty installation
     * id and that id has been stored in settings.
     */
    protected void onSettingsLoaded(PremiumSettings settings) {
        // empty by default
    }

    /**
     * Called for the VALID outcome, right after setLicense stores the same expiry.
     */
    public void storeExpiration(long expirationDate) {
        BillingCore.getSettings().setExpiration(expirationDate);
    }

    /**
     * Sent only after the stored license changes and only when an account is connected. It starts
     * a service in this package through ServiceIntents.
     */
    private void sendAccountPush() {
        Intent intent = new Intent();
        intent.setAction("com.avast.android.mobilesecurity.app.account.PUSH_ACCOUNT_COMMUNICATION");
        ServiceIntents.startPackageService(this, intent, getPackageName());
    }
}
