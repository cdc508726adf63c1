/*
 * Presents the application settings screen as a fixed, ordered list of rows that the base screen
 * presenter renders. Switch rows read and write their state through the injected app settings
 * model, the SDK settings provider or a freshly looked-up AntiTheft instance, and each change also
 * sends a matching enabled or disabled tracking event. Parent rows open activities, Mortar
 * dialogs, a web page or the open-source licenses screen. While its Mortar scope is active, the
 * presenter observes the cloud upload model, and every cloud callback calls refresh so that the
 * cloud subtitle is rebuilt on an IO thread.
 */
package com.avast.android.antitheft.settings.app.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.FriendNumberActivity;
import com.avast.android.antitheft.activation.activity.WebActivationActivity;
import com.avast.android.antitheft.binary.activity.BinarySmsCommandsListActivity;
import com.avast.android.antitheft.history.activity.CommandHistoryActivity;
import com.avast.android.antitheft.other.activity.ChangePinActivity;
import com.avast.android.antitheft.other.activity.EulaActivity;
import com.avast.android.antitheft.other.activity.SendFeedbackActivity;
import com.avast.android.antitheft.settings.app.model.IAppSettingsModel;
import com.avast.android.antitheft.settings.cloud.model.CloudService;
import com.avast.android.antitheft.settings.cloud.model.ICloudUploadSettingsModel;
import com.avast.android.antitheft.settings.cloud.view.CloudUploadSettingsDialog;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.BasicSwitchSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.ParentSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.SectionHeaderSettingsItem;
import com.avast.android.antitheft.settings.protection.presenter.AbstractSettingsScreenPresenter;
import com.avast.android.antitheft.settings.protection.ui.dialog.LockScreenMessageDialog;
import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.dialog.SimpleDialogListener;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;
import com.avast.android.sdk.antitheft.util.UsageStatsPermissionUtils;
import com.avast.android.tracking.Tracker;
import com.avast.android.utils.android.ResourcesUtils;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.mikepenz.aboutlibraries.Libs;
import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.util.Colors;

import java.util.List;

import mortar.MortarScope;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AppSettingsPresenterImpl extends AbstractSettingsScreenPresenter
        implements ICloudUploadSettingsModel.ICloudUploadSettingsStateObserver {

    /**
     * Injected SDK entry point. It gates the stealth-mode switch on activation and is the source
     * of the cached settings provider.
     */
    private final AntiTheft antiTheft;

    private final IAppSettingsModel appSettingsModel;

    /**
     * Taken from antiTheft once, in the constructor. The lock, siren and restrict-settings
     * switches all use this instance, while the SMS switch looks up the provider again on every
     * read and write.
     */
    private final SettingsProvider settingsProvider;

    private final Tracker tracker;

    /**
     * Supplies the connected services for the cloud subtitle and is observed only between
     * onEnterScope and onExitScope.
     */
    private ICloudUploadSettingsModel cloudUploadSettingsModel;

    /**
     * Shows both the cloud upload dialog and the lock-screen message dialog, each in the Mortar
     * scope found from the view's context.
     */
    private MortarDialogWrapper dialogWrapper;

    /**
     * Read only for the lock-screen message subtitle, which is fetched again each time that row
     * asks for its subtitle.
     */
    private IProtectionSettingsModel protectionSettingsModel;

    public AppSettingsPresenterImpl(AntiTheft antiTheft, IProtectionSettingsModel protectionSettingsModel,
                                    IAppSettingsModel appSettingsModel, ICloudUploadSettingsModel cloudUploadSettingsModel,
                                    MortarDialogWrapper dialogWrapper, Tracker tracker) {
        this.appSettingsModel = appSettingsModel;
        this.cloudUploadSettingsModel = cloudUploadSettingsModel;
        this.dialogWrapper = dialogWrapper;
        this.protectionSettingsModel = protectionSettingsModel;
        this.antiTheft = antiTheft;
        this.tracker = tracker;
        // Reads the provider through the field assigned just above, so antiTheft must be assigned
        // before this line runs.
        settingsProvider = this.antiTheft.getSettingsProvider();
    }

    /**
     * The base refresh runs first and the back arrow is set afterwards, so the view's home-as-up
     * state is always BACK after any refresh. The view must be attached, because getView() is
     * dereferenced directly. Cloud callbacks and the lock-screen dialog result both come through
     * here.
     */
    @Override
    public void refresh() {
        super.refresh();
        getView().setHomeAsUpState(HomeAsUpIndicatorState.BACK);
    }

    /**
     * Observer registration follows the base scope entry, and removal in onExitScope comes before
     * the base exit. Callbacks, which call refresh and touch the view, can then only arrive while
     * the scope is live. Without the removal, the model would keep a reference to this presenter
     * and keep refreshing it after exit.
     */
    @Override
    protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);
        cloudUploadSettingsModel.addObserver(this);
    }

    @Override
    protected void onExitScope() {
        cloudUploadSettingsModel.removeObserver(this);
        super.onExitScope();
    }

    @Override
    protected int getScreenTitle() {
        return R.string.settings_title;
    }

    /**
     * Builds a new list on every call, and the list order is the on-screen row order. Guava's
     * ImmutableList rejects null elements and cannot be changed by callers. Most rows are
     * anonymous subclasses that capture this presenter, so they reach getView(), the models and
     * the tracker through it.
     */
    @Override
    public List<AbstractSettingsItem> getSettingsItems() {
        return ImmutableList.of(
                new ParentSettingsItem(R.string.cloud_storage_settings_title) {

                    @Override
                    public Observable<String> getSubtitle(Context context) {
                        // subscribeOn(Schedulers.io()) runs CloudObservable's work, the
                        // connected-services query and the display-name lookups, on an IO thread
                        // rather than the subscribing thread. Each subscription emits exactly one
                        // string.
                        return Observable.create(new CloudObservable(context))
                                .subscribeOn(Schedulers.io());
                    }

                    @Override
                    public void onParentClick() {
                        // Opens the dialog without a result listener. The subtitle is refreshed
                        // later through the onConnected, onRefreshed and onError callbacks
                        // instead.
                        showCloudUploadSettingsDialog();
                    }
                },
                new BasicSwitchSettingsItem(R.string.use_sms_to_report_settings_title,
                        R.string.use_sms_to_report_settings_subtitle) {

                    @Override
                    public Boolean getValue() {
                        // Every switch row here follows the same pattern: getValue delegates to
                        // its own public readSwitchValue, which reads the current stored state on
                        // each call.
                        return readSwitchValue();
                    }

                    public Boolean readSwitchValue() {
                        return AntiTheft.getInstance(getView().getContext())
                                .getSettingsProvider().isSmsAlertEnabled();
                    }

                    @Override
                    public void setValue(Boolean newValue) {
                        // newValue is unboxed by the if below, so it must not be null. The
                        // provider is looked up from the view's context on each write rather than
                        // through the cached settingsProvider field.
                        AntiTheft.getInstance(getView().getContext()).getSettingsProvider()
                                .setSmsAlertEnabled(newValue);
                        if (newValue) {
                            tracker.trackEvent(TrackingConstants.Action.SETTINGS_USE_SMS_ENABLED.toEvent());
                        } else {
                            tracker.trackEvent(TrackingConstants.Action.SETTINGS_USE_SMS_DISABLED.toEvent());
                        }
                    }
                },
                new BasicSwitchSettingsItem(R.string.stealth_mode_settings_title,
                        R.string.stealth_mode_settings_subtitle) {

                    @Override
                    public Boolean getValue() {
                        return readSwitchValue();
                    }

                    public Boolean readSwitchValue() {
                        return appSettingsModel.isDialAndLaunchEnabled();
                    }

                    @Override
                    public void setValue(Boolean newValue) {
                        // The store comes first and the tracking event second. The event is chosen
                        // by the new value, so turning the switch on sends the enabled event and
                        // turning it off sends the disabled one.
                        appSettingsModel.setDialAndLaunchEnabled(newValue);
                        if (newValue) {
                            tracker.trackEvent(TrackingConstants.Action.SETTINGS_STEALTH_MODE_ENABLED.toEvent());
                        } else {
                            tracker.trackEvent(TrackingConstants.Action.SETTINGS_STEALTH_MODE_DISABLED.toEvent());
                        }
                    }

                    @Override
                    public boolean isEnabled() {
                        // The stealth switch stays visible but can be toggled only while the
                        // device is activated. Its stored value is still read when it is disabled.
                        return antiTheft.isActivated();
                    }
                },
                new BasicSwitchSettingsItem(R.string.password_check_settings_title,
                        R.string.password_check_settings_subtitle) {

                    @Override
                    public Boolean getValue() {
                        return readSwitchValue();
                    }

                    public Boolean readSwitchValue() {
                        return appSettingsModel.isSettingsEnabled();
                    }

                    @Override
                    public void setValue(Boolean newValue) {
                        // Stores the password-check flag in the app settings model and then tracks
                        // the change, in the same order as the other switches.
                        appSettingsModel.setSettingsEnabled(newValue);
                        if (newValue) {
                            tracker.trackEvent(TrackingConstants.Action.SETTINGS_PIN_SECURITY_ENABLED.toEvent());
                        } else {
                            tracker.trackEvent(TrackingConstants.Action.SETTINGS_PIN_SECURITY_DISABLED.toEvent());
                        }
                    }
                },
                new BasicSwitchSettingsItem(R.string.lock_on_sim_change_title,
                        R.string.lock_on_sim_change_subtitle) {

                    @Override
                    public Boolean getValue() {
                        return readSwitchValue();
                    }

                    public Boolean readSwitchValue() {
                        return appSettingsModel.isSimChangeDetectionEnabled();
                    }

                    @Override
                    public void setValue(Boolean newValue) {
                        // Writes the SIM-change detection flag to the app settings model before
                        // sending the matching tracking event.
                        appSettingsModel.setSimChangeDetectionEnabled(newValue);
                        if (newValue) {
                            tracker.trackEvent(TrackingConstants.Action.SETTINGS_SIM_SECURITY_ENABLED.toEvent());
                        } else {
                            tracker.trackEvent(TrackingConstants.Action.SETTINGS_SIM_SECURITY_DISABLED.toEvent());
                        }
                    }

                },

                new ParentSettingsItem(R.string.show_message_on_lockscreen_title, 0) {

                    @Override
                    public void onParentClick() {
                        // Opens the lock-screen message editor for a result. When the dialog
                        // reports a result, the listener calls the base handling first and then
                        // refresh, so this row's subtitle re-reads the newly saved message.
                        dialogWrapper.showDialogForResult(new LockScreenMessageDialog(),
                                MortarScope.getScope(getView().getContext()), new SimpleDialogListener() {
                                    @Override
                                    public int getRequestCode() {
                                        return 998;
                                    }

                                    @Override
                                    public void onDialogResult() {
                                        super.onDialogResult();
                                        refresh();
                                    }
                                });
                    }

                    @Override
                    protected Observable<String> getSubtitle(Context context) {
                        // Observable.just calls getLockScreenMessage immediately, on the thread
                        // calling getSubtitle. Unlike the cloud row, no work is moved to a
                        // background scheduler here.
                        return Observable.just(protectionSettingsModel.getLockScreenMessage());
                    }
                },

                new ParentSettingsItem(R.string.my_avast_status) {

                    @Override
                    public void onParentClick() {
                        // Each navigation row builds an explicit intent with
                        // IntentUtils.createIntent from the view's context and starts it. No
                        // result comes back to this presenter.
                        Intent intent = IntentUtils.createIntent(getView().getContext(), WebActivationActivity.class);
                        getView().getContext().startActivity(intent);
                    }
                },
                new ParentSettingsItem(R.string.friend_number_title) {

                    @Override
                    public void onParentClick() {
                        Intent intent = IntentUtils.createIntent(getView().getContext(), FriendNumberActivity.class);
                        getView().getContext().startActivity(intent);
                    }
                },
                new ParentSettingsItem(R.string.change_pin) {

                    @Override
                    public void onParentClick() {
                        Intent intent = IntentUtils.createIntent(getView().getContext(), ChangePinActivity.class);
                        getView().getContext().startActivity(intent);
                    }
                },
                new ParentSettingsItem(R.string.binary_title) {

                    @Override
                    public void onParentClick() {
                        Intent intent = IntentUtils.createIntent(getView().getContext(),
                                BinarySmsCommandsListActivity.class);
                        getView().getContext().startActivity(intent);
                    }
                },
                new ParentSettingsItem(R.string.command_history_title) {

                    @Override
                    public void onParentClick() {
                        Intent intent = IntentUtils.createIntent(getView().getContext(),
                                CommandHistoryActivity.class);
                        getView().getContext().startActivity(intent);
                    }
                },
                new SectionHeaderSettingsItem(R.string.in_case_of_theft),
                new BasicSwitchSettingsItem(R.string.lock_device_when_lost,
                        R.string.lock_device_when_lost_subtitle) {

                    @Override
                    public Boolean getValue() {
                        return readSwitchValue();
                    }

                    public Boolean readSwitchValue() {
                        // Uses the settingsProvider cached at construction, like the other rows in
                        // this section.
                        return settingsProvider.isLockEnabled();
                    }

                    @Override
                    public void setValue(Boolean newValue) {
                        settingsProvider.setLockEnabled(newValue);
                        if (newValue) {
                            tracker.trackEvent(TrackingConstants.Action.SETTINGS_LOCK_DEVICE_ENABLED.toEvent());
                        } else {
                            tracker.trackEvent(TrackingConstants.Action.SETTINGS_LOCK_DEVICE_DISABLED.toEvent());
                        }
                    }

                },
                new BasicSwitchSettingsItem(R.string.start_siren_when_lost,
                        R.string.start_siren_when_lost_subtitle) {

                    @Override
                    public Boolean getValue() {
                        return readSwitchValue();
                    }

                    public Boolean readSwitchValue() {
                        return settingsProvider.isSirenEnabled();
                    }

                    @Override
                    public void setValue(Boolean newValue) {
                        // The switch is read through isSirenEnabled and written through
                        // setAlarmEnabled on the same provider.
                        settingsProvider.setAlarmEnabled(newValue);
                        if (newValue) {
                            tracker.trackEvent(TrackingConstants.Action.SETTINGS_SIREN_ENABLED.toEvent());
                        } else {
                            tracker.trackEvent(TrackingConstants.Action.SETTINGS_SIREN_DISABLED.toEvent());
                        }
                    }

                },
                new BasicSwitchSettingsItem(R.string.deny_device_settings_change_settings_title,
                        R.string.deny_device_settings_change_settings_subtitle) {

                    @Override
                    public Boolean getValue() {
                        return readSwitchValue();
                    }

                    public Boolean readSwitchValue() {
                        // The switch reads as on only when the block level equals DEVICE_SETTINGS
                        // exactly. Any other level, for example OFF, shows it as off.
                        return settingsProvider.getBlockAccessLevel().equals(BlockAccessLevelEnum.DEVICE_SETTINGS);
                    }

                    @Override
                    public void setValue(Boolean newValue) {
                        // Turning the switch off always writes OFF, whatever level was stored
                        // before. Turning it on always writes DEVICE_SETTINGS.
                        if (newValue) {
                            settingsProvider.setBlockAccessLevel(
                                    BlockAccessLevelEnum.DEVICE_SETTINGS);
                            tracker.trackEvent(TrackingConstants.Action.SETTINGS_RESTRICT_SETTINGS_ENABLED.toEvent());
                        } else {
                            settingsProvider.setBlockAccessLevel(BlockAccessLevelEnum.OFF);
                            tracker.trackEvent(TrackingConstants.Action.SETTINGS_RESTRICT_SETTINGS_DISABLED.toEvent());
                        }
                    }

                    @Override
                    public boolean isEnabled() {
                        // The row can be toggled only when the app holds the usage-stats
                        // permission for the view's context. It is checked every time the row asks
                        // whether it is enabled.
                        return UsageStatsPermissionUtils.hasUsageStatsPermission(
                                getView().getContext());
                    }
                },
                new SectionHeaderSettingsItem(R.string.about_application),
                new ParentSettingsItem(R.string.app_version) {

                    // The version row is informational only, so clicks do nothing and isEnabled
                    // below returns false.
                    @Override
                    public void onParentClick() {
                    }

                    @Override
                    public boolean isEnabled() {
                        return false;
                    }

                    @Override
                    public Observable<String> getSubtitle(Context context) {
                        int versionCode = 0;
                        try {
                            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                        } catch (PackageManager.NameNotFoundException e) {
                            // do nothing, in worst case return version 0
                        }
                        return Observable.just("4.2.0." + versionCode);
                    }
                },
                new ParentSettingsItem(R.string.contact_support) {

                    @Override
                    public void onParentClick() {
                        Intent intent = IntentUtils.createIntent(getView().getContext(), SendFeedbackActivity.class);
                        getView().getContext().startActivity(intent);
                    }
                },
                new ParentSettingsItem(R.string.eula_title) {
                    @Override
                    public void onParentClick() {
                        Intent intent = IntentUtils.createIntent(getView().getContext(), EulaActivity.class);
                        getView().getContext().startActivity(intent);
                    }
                },
                new ParentSettingsItem(R.string.privacy_policy_title) {

                    @Override
                    public void onParentClick() {
                        // Reads the URL from a string resource and opens it with an implicit
                        // ACTION_VIEW intent. The system picks the app that handles the link.
                        String url = getView().getContext().getResources().getString(R.string.privacy_policy_web);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        getView().getContext().startActivity(intent);
                    }
                },
                new ParentSettingsItem(R.string.open_source_libs_title) {

                    @Override
                    public void onParentClick() {
                        // Resources from the view's context supply the library list, the screen
                        // title and the toolbar colors below.
                        Resources resources = getView().getContext().getResources();

                        // Auto-detection is off, so only the libraries named in the string array
                        // are shown, with their licenses and versions. The R.string fields are
                        // passed so the builder can find library metadata among the string
                        // resources. Both colors given to Colors are the same dark gray.
                        new LibsBuilder()
                                .withFields(R.string.class.getFields())
                                .withLicenseShown(true)
                                .withVersionShown(true)
                                .withAutoDetect(false)
                                .withLibraries(resources.getStringArray(com.avast.android.at_play.R.array.libraries_list))
                                .withActivityStyle(Libs.ActivityStyle.LIGHT_DARK_TOOLBAR)
                                .withActivityTheme(com.avast.android.at_play.R.style.AppTheme)
                                .withActivityTitle(resources.getString(R.string.licenses_title))
                                .withActivityColor(new Colors(
                                        ResourcesUtils.getColor(resources, com.avast.android.at_play.R.color.dark_gray),
                                        ResourcesUtils.getColor(resources, com.avast.android.at_play.R.color.dark_gray)))
                                .start(getView().getContext());
                    }
                }
        );
    }

    /**
     * All three cloud callbacks ignore their arguments and just refresh. The cloud subtitle then
     * re-queries the connected services, even after an error.
     */
    @Override
    public void onConnected(CloudService cloudService, String username) {
        refresh();
    }

    @Override
    public void onRefreshed(CloudService cloudService, String username) {
        refresh();
    }

    @Override
    public void onError(Throwable throwable) {
        refresh();
    }

    /**
     * Public so the cloud parent row can call it. The view must be attached, because its context
     * is used to find the Mortar scope.
     */
    public void showCloudUploadSettingsDialog() {
        dialogWrapper.showDialog(new CloudUploadSettingsDialog(),
                MortarScope.getScope(getView().getContext()));
    }

    public void setProtectionEnabled(boolean protectionEnabled) {
        // Looks up AntiTheft from the view's context instead of using the injected antiTheft
        // field.
        AntiTheft antiTheft = AntiTheft.getInstance(getView().getContext());
        // Only acts while the device is activated and the dial-and-launch provider's state differs
        // from the requested one.
        if (antiTheft.isActivated()
                && antiTheft.getDialAndLaunchProvider().isDialAndLaunchEnabled() != protectionEnabled) {
            antiTheft.getDialAndLaunchProvider().setDialAndLaunchEnabled(protectionEnabled);
        }
    }

    /**
     * A non-static inner class, so it reads the enclosing presenter's cloudUploadSettingsModel. It
     * keeps the context it was given for its string and display-name lookups. Every subscription
     * runs emitCloudServiceNames once.
     */
    private class CloudObservable implements Observable.OnSubscribe<String> {

        private final Context context;

        CloudObservable(Context context) {
            this.context = context;
        }

        @Override
        public void call(Subscriber<? super String> subscriber) {
            emitCloudServiceNames(subscriber);
        }

        /**
         * Concatenate all connected cloud services into a single string and emit the result.
         */
        public void emitCloudServiceNames(Subscriber<? super String> subscriber) {
            // Collections2.transform gives a lazy view that maps each connected service to its
            // display name, and Joiner puts the localized separator between the names. For
            // example, two services named A and B with the separator ", " give "A, B". Guava's
            // Joiner rejects null elements, so display names must be non-null.
            String cloudServiceNames = Joiner.on(context.getString(R.string.list_separator))
                    .join(Collections2.transform(cloudUploadSettingsModel.getConnectedServices(),
                            new Function<CloudService, Object>() {
                                @Override
                                public String apply(CloudService input) {
                                    return input.getDisplayName(context);
                                }
                            }));

            // No connected services gives an empty joined string, so the localized "none" text is
            // emitted in its place.
            subscriber.onNext(TextUtils.isEmpty(cloudServiceNames)
                    ? context.getString(R.string.none) : cloudServiceNames);
        }
    }
}
