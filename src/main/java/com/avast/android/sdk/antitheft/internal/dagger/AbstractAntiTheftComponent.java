/*
 * Declares the operations of the anti-theft dependency graph without being a Dagger component
 * itself; AntiTheftComponent extends it, and Dagger supplies the implementation there. The void
 * inject methods fill the @Inject fields and methods of objects that already exist before the
 * graph touches them, mostly receivers, services, an activity and threads. The getter methods hand
 * out bindings directly, so code that holds the component can reach providers without being
 * injected. An object passed to inject keeps null in its injected reference fields until that call
 * returns, so it must be injected before it reads them.
 */
package com.avast.android.sdk.antitheft.internal.dagger;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.admin.AdminReceiver;
import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProvider;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProvider;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetPasswordCheckFailureCommand;
import com.avast.android.sdk.antitheft.internal.command.push.PayloadParser;
import com.avast.android.sdk.antitheft.internal.command.sms.SmsMessageParser;
import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.PersonalDataProvider;
import com.avast.android.sdk.antitheft.internal.feature.InternalAppFeatureProvider;
import com.avast.android.sdk.antitheft.internal.location.GeofencingService;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingService;
import com.avast.android.sdk.antitheft.internal.lock.CloseDialogsReceiver;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import com.avast.android.sdk.antitheft.internal.lock.LockProviderBase;
import com.avast.android.sdk.antitheft.internal.lock.LockScreenActivity;
import com.avast.android.sdk.antitheft.internal.lock.LockScreenService;
import com.avast.android.sdk.antitheft.internal.lock.statusbar.StatusBarThread;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;
import com.avast.android.sdk.antitheft.internal.notifications.CancelNotificationService;
import com.avast.android.sdk.antitheft.internal.process.WatchingThread;
import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProvider;
import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.block.AccessListener;
import com.avast.android.sdk.antitheft.internal.protection.block.BlockAccessService;
import com.avast.android.sdk.antitheft.internal.protection.block.InternalBlockAccessProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.cc.InternalCcProvider;
import com.avast.android.sdk.antitheft.internal.protection.launch.InternalDialAndLaunchProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;
import com.avast.android.sdk.antitheft.internal.protection.reboot.RebootProvider;
import com.avast.android.sdk.antitheft.internal.protection.record.RecordAudioService;
import com.avast.android.sdk.antitheft.internal.protection.siren.InternalSirenProvider;
import com.avast.android.sdk.antitheft.internal.protection.siren.PlaybackService;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TakePictureManager;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TheftieResultProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieQueueService;
import com.avast.android.sdk.antitheft.internal.protection.usb.UsbDebuggingProvider;
import com.avast.android.sdk.antitheft.internal.receiver.OutgoingCallReceiver;
import com.avast.android.sdk.antitheft.internal.receiver.PhoneCallReceiver;
import com.avast.android.sdk.antitheft.internal.receiver.SimChangeReceiver;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.CallProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;
import com.avast.android.sdk.antitheft.protection.MessageProvider;
import com.avast.android.sdk.antitheft.protection.ProtectionProvider;
import com.avast.android.sdk.antitheft.protection.RecordAudioProvider;
import com.avast.android.sdk.antitheft.protection.TheftieProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

public interface AbstractAntiTheftComponent {

    void inject(AntiTheftCore target);

    void inject(AdminReceiver target);

    /**
     * Objects handed to these methods are constructed outside the graph; injection only fills
     * their members and never replaces the instance.
     */
    void inject(SetPasswordCheckFailureCommand target);

    void inject(PayloadParser target);

    void inject(SmsMessageParser target);

    void inject(GeofencingService target);

    void inject(LocationReportingService target);

    void inject(CloseDialogsReceiver target);

    /**
     * Takes the base type, so one method serves every subclass, but only members declared in
     * LockProviderBase and above are injected.
     */
    void inject(LockProviderBase target);

    /**
     * An activity instance is created by the platform, so it has to pass itself here before
     * touching its injected fields.
     */
    void inject(LockScreenActivity target);

    void inject(LockScreenService target);

    /**
     * These are threads; inject has to complete before run() reads injected fields, or run() sees
     * nulls.
     */
    void inject(StatusBarThread target);

    void inject(CancelNotificationService target);

    void inject(WatchingThread target);

    void inject(InternalProtectionProviderImpl target);

    void inject(AccessListener target);

    void inject(BlockAccessService target);

    void inject(InternalBlockAccessProviderImpl target);

    void inject(InternalDialAndLaunchProviderImpl target);

    void inject(RecordAudioService target);

    void inject(PlaybackService target);

    void inject(TakePictureManager target);

    void inject(TheftieQueueService target);

    void inject(OutgoingCallReceiver target);

    void inject(PhoneCallReceiver target);

    void inject(SimChangeReceiver target);

    /**
     * Dagger implements each getter by returning the binding's value; for a scoped binding the
     * object is built on first request and then reused. This one returns the Context that
     * AntiTheftModule was constructed with.
     */
    Context getContext();

    /**
     * Bound in AntiTheftModule as a ShepherdProviderImpl built once per component from the
     * Context, ConfigProvider and StateProvider.
     */
    ShepherdProvider getShepherdProvider();

    StateProvider getStateProvider();

    /**
     * Public and internal settings types are separate bindings; whether they return the same
     * object depends on how each one is bound.
     */
    SettingsProvider getSettingsProvider();

    InternalSettingsProvider getInternalSettingsProvider();

    ConnectionProvider getConnectionProvider();

    /**
     * Bound in AntiTheftModule as a single WakeLockProviderImpl per component, created from the
     * component's Context.
     */
    WakeLockProvider getWakeLockProvider();

    RootInfoProvider getRootInfoProvider();

    AntiTheftBackendApiWrapper getBackendApiWrapper();

    ConfigProvider getConfigProvider();

    InternalDeviceAdminProvider getDeviceAdminProvider();

    InternalPinProvider getPinProvider();

    InternalLockScreenProvider getLockScreenProvider();

    /**
     * As with settings, the public ProtectionProvider and InternalProtectionProvider are distinct
     * keys in the graph; callers should request the type whose methods they need.
     */
    ProtectionProvider getProtectionProvider();

    InternalProtectionProvider getInternalProtectionProvider();

    LocationReportingProvider getLocationReportingProvider();

    MessageProvider getMessageProvider();

    InternalAppFeatureProvider getAppFeatureProvider();

    InternalCcProvider getInternalCcProvider();

    CallProvider getCallProvider();

    SendSmsProvider getSendSmsProvider();

    TheftieResultProvider getTheftieResultProvider();

    RebootProvider getRebootProvider();

    TheftieProvider getTheftieProvider();

    RecordAudioProvider getRecordAudioProvider();

    InternalSirenProvider getInternalSirenProvider();

    InternalCloudUploadProvider getInternalCloudUploadProvider();

    UsbDebuggingProvider getUsbDebuggingProvider();

    DeviceConfigProvider getDeviceConfigProvider();

    PersonalDataProvider getPersonalDataProvider();

    UpdateRequestProvider getUpdateRequestProvider();

    EventRequestProvider getEventRequestProvider();
}
