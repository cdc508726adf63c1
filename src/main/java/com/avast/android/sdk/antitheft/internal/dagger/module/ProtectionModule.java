/*
 * Declares how the protection features are built for the Dagger graph. Each @Provides method takes
 * its dependencies as parameters and returns a new implementation, and Dagger calls it when that
 * type is first needed. Most public types are thin wrappers around an internal counterpart that is
 * also bound here, so the wrapper and any other user of the internal type share one internal
 * object. Every method except the WipeProvider one is @Singleton, so those objects are created at
 * most once per component.
 */
package com.avast.android.sdk.antitheft.internal.dagger.module;

import android.content.Context;

import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.Ffl2Config;
import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.bluetooth.BluetoothGuard;
import com.avast.android.sdk.antitheft.command.CommandProvider;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.admin.DeviceAdminProviderImpl;
import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProviderImpl;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.bluetooth.BluetoothGuardCompatImpl;
import com.avast.android.sdk.antitheft.internal.bluetooth.BluetoothGuardImpl;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProvider;
import com.avast.android.sdk.antitheft.internal.command.CommandProviderImpl;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandProvider;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandProviderImpl;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockAppProvider;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockAppProviderImpl;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProviderImpl;
import com.avast.android.sdk.antitheft.internal.lock.LockAppProviderImpl;
import com.avast.android.sdk.antitheft.internal.lock.LockScreenProviderImpl;
import com.avast.android.sdk.antitheft.internal.lock.statusbar.StatusBarManager;
import com.avast.android.sdk.antitheft.internal.network.DataConnectionProvider;
import com.avast.android.sdk.antitheft.internal.network.DataConnectionProviderImpl;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProvider;
import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.ProtectionProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.backup.BackupProvider;
import com.avast.android.sdk.antitheft.internal.protection.backup.hardreset.HardResetBackupProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.block.BlockAccessProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.block.InternalBlockAccessProvider;
import com.avast.android.sdk.antitheft.internal.protection.block.InternalBlockAccessProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.cc.CcProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.cc.InternalCcProvider;
import com.avast.android.sdk.antitheft.internal.protection.cc.InternalCcProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.gps.GpsProvider;
import com.avast.android.sdk.antitheft.internal.protection.gps.GpsProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.launch.DialAndLaunchProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.launch.InternalDialAndLaunchProvider;
import com.avast.android.sdk.antitheft.internal.protection.launch.InternalDialAndLaunchProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.message.MessageProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalRequestPinProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalRequestPinProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.pin.LockScreenPinValidateProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.LockScreenPinValidateProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.pin.PinProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.pin.PinValidateFailedProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.PinValidateFailedProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.pin.RequestPinProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.reboot.RebootProvider;
import com.avast.android.sdk.antitheft.internal.protection.reboot.RebootProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.record.InternalRecordAudioProvider;
import com.avast.android.sdk.antitheft.internal.protection.record.InternalRecordAudioProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.record.RecordAudioProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.siren.InternalSirenProvider;
import com.avast.android.sdk.antitheft.internal.protection.siren.InternalSirenProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.siren.SirenProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.theftie.CameraProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.CameraProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.theftie.InternalTheftieProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.InternalTheftieProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TakePictureManager;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TheftieProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TheftieResultProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TheftieResultProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieEventQueue;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieEventQueueImpl;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieListenerChainManager;
import com.avast.android.sdk.antitheft.internal.protection.usb.UsbDebuggingProvider;
import com.avast.android.sdk.antitheft.internal.protection.usb.UsbDebuggingProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.wipe.WipeProvider;
import com.avast.android.sdk.antitheft.internal.protection.wipe.WipeProviderImpl;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.CallProvider;
import com.avast.android.sdk.antitheft.internal.telephony.CallProviderImpl;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.TelephonyUtils;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;
import com.avast.android.sdk.antitheft.lock.LockAppProvider;
import com.avast.android.sdk.antitheft.lock.LockScreenProvider;
import com.avast.android.sdk.antitheft.protection.BlockAccessProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;
import com.avast.android.sdk.antitheft.protection.MessageProvider;
import com.avast.android.sdk.antitheft.protection.PinProvider;
import com.avast.android.sdk.antitheft.protection.ProtectionProvider;
import com.avast.android.sdk.antitheft.protection.RecordAudioProvider;
import com.avast.android.sdk.antitheft.protection.RequestPinProvider;
import com.avast.android.sdk.antitheft.protection.SirenProvider;
import com.avast.android.sdk.antitheft.protection.TheftieProvider;
import com.avast.android.sdk.antitheft.protection.cc.CcProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Including these three modules makes their bindings, such as StateProvider, SettingsProvider and
 * the API request providers, part of any component that installs this one. Across all of them a
 * type may have only one binding, because Dagger rejects duplicates.
 */
@dagger.Module(includes = { AntiTheftModule.class, PreferencesModule.class, ApiModule.class })
public class ProtectionModule {

    // Because both this wrapper and the InternalCommandProvider it receives are @Singleton, every
    // CommandProvider injection reaches the same internal command object.
    @Provides
    @Singleton
    CommandProvider provideCommandProvider(InternalCommandProvider internalCommandProvider) {
        return new CommandProviderImpl(internalCommandProvider);
    }

    // The command core is built directly from AntiTheftCore, the same dependency the
    // dial-and-launch and wipe providers take.
    @Provides
    @Singleton
    InternalCommandProvider provideInternalCommandProvider(AntiTheftCore antiTheftCore) {
        return new InternalCommandProviderImpl(antiTheftCore);
    }

    // This provider takes no dependencies, so it can be created before anything else in the graph
    // exists. LockScreenProvider wraps this single instance.
    @Provides
    @Singleton
    InternalLockScreenProvider provideInternalLockScreenProvider() {
        return new InternalLockScreenProviderImpl();
    }

    @Provides
    @Singleton
    LockScreenProvider provideLockScreenProvider(InternalLockScreenProvider internalLockScreenProvider) {
        return new LockScreenProviderImpl(internalLockScreenProvider);
    }

    // Receives the same InternalBlockAccessProvider singleton that BlockAccessProvider wraps, so
    // app locking and block access hold one shared object.
    @Provides
    @Singleton
    InternalLockAppProvider provideInternalLockAppProvider(Context context,
            ConfigProvider configProvider, InternalBlockAccessProvider internalBlockAccessProvider) {
        return new InternalLockAppProviderImpl(context, configProvider, internalBlockAccessProvider);
    }

    @Provides
    @Singleton
    LockAppProvider provideLockAppProvider(InternalLockAppProvider internalLockAppProvider) {
        return new LockAppProviderImpl(internalLockAppProvider);
    }

    // MessageProvider has no internal counterpart. It is built directly from context, config and
    // state.
    @Provides
    @Singleton
    MessageProvider provideMessageProvider(Context context, ConfigProvider configProvider, StateProvider stateProvider) {
        return new MessageProviderImpl(context, configProvider, stateProvider);
    }

    @Provides
    @Singleton
    SirenProvider provideSirenProvider(InternalSirenProvider internalSirenProvider) {
        return new SirenProviderImpl(internalSirenProvider);
    }

    // The internal siren is the object that needs Preferences and UpdateRequestProvider. The
    // public SirenProvider only wraps it.
    @Provides
    @Singleton
    InternalSirenProvider provideInternalSirenProvider(Context context, ConfigProvider configProvider, Preferences preferences,
                                                       UpdateRequestProvider updateRequestProvider) {
        return new InternalSirenProviderImpl(context, configProvider, preferences, updateRequestProvider);
    }

    // Device admin follows the wrapper pattern: the internal implementation needs only Context,
    // and DeviceAdminProvider wraps that singleton.
    @Provides
    @Singleton
    InternalDeviceAdminProvider provideInternalDeviceAdminProvider(Context context) {
        return new InternalDeviceAdminProviderImpl(context);
    }

    @Provides
    @Singleton
    DeviceAdminProvider provideDeviceAdminProvider(InternalDeviceAdminProvider internalDeviceAdminProvider) {
        return new DeviceAdminProviderImpl(internalDeviceAdminProvider);
    }

    // BluetoothGuard takes this wrapped ProtectionProvider, not the internal one it holds.
    @Provides
    @Singleton
    ProtectionProvider provideProtectionProvider(InternalProtectionProvider internalProtectionProvider) {
        return new ProtectionProviderImpl(internalProtectionProvider);
    }

    // This provider takes no arguments, so it can be created without any other binding.
    @Provides
    @Singleton
    InternalProtectionProvider provideInternalProtectionProvider() {
        return new InternalProtectionProviderImpl();
    }

    @Provides
    @Singleton
    PinProvider providePinProvider(InternalPinProvider internalPinProvider) {
        return new PinProviderImpl(internalPinProvider);
    }

    // Shares the PinValidateFailedProvider singleton with LockScreenPinValidateProvider. It reads
    // settings through the public SettingsProvider bound in PreferencesModule rather than the
    // internal one.
    @Provides
    @Singleton
    InternalPinProvider provideInternalPinProvider(Context context, Preferences preferences,
            SendSmsProvider sendSmsProvider, PinValidateFailedProvider pinValidateFailedProvider, SettingsProvider settingsProvider) {
        return new InternalPinProviderImpl(context, preferences, sendSmsProvider, pinValidateFailedProvider, settingsProvider);
    }

    // This chain reaches AntiTheftCore: DialAndLaunchProvider wraps InternalDialAndLaunchProvider,
    // which is built from AntiTheftCore, so creating the PIN request provider builds both first.
    @Provides
    @Singleton
    InternalRequestPinProvider provideInternalRequestPinProvider(Context context, InternalSettingsProvider internalSettingsProvider,
            ConfigProvider configProvider, StateProvider stateProvider,DialAndLaunchProvider dialAndLaunchProvider) {
        return new InternalRequestPinProviderImpl(context, internalSettingsProvider, configProvider, stateProvider, dialAndLaunchProvider);
    }

    @Provides
    @Singleton
    RequestPinProvider provideRequestPinProvider(InternalRequestPinProvider internalRequestPinProvider) {
        return new RequestPinProviderImpl(internalRequestPinProvider);
    }

    // StatusBarManager is bound as a concrete class with no interface, so anything injecting it
    // depends on that exact type.
    @Provides
    @Singleton
    StatusBarManager provideStatusBarManager(Context context) {
        return new StatusBarManager(context);
    }

    // USB debugging, GPS, reboot and data connection each take Context plus the RootInfoProvider,
    // so all four share whatever single RootInfoProvider the graph supplies.
    @Provides
    @Singleton
    UsbDebuggingProvider provideUsbDebuggingProvider(Context context, RootInfoProvider rootInfoProvider) {
        return new UsbDebuggingProviderImpl(context, rootInfoProvider);
    }

    @Provides
    @Singleton
    BluetoothGuard provideBluetoothGuard(Context context, ProtectionProvider protectionProvider,
                                         EventRequestProvider eventRequestProvider, InternalSettingsProvider internalSettingsProvider) {
        // The platform version decides which guard is built. On API level 18 (JELLY_BEAN_MR2) and
        // above, the full guard gets its collaborators. On API 17, for example, the compat guard
        // is returned and the passed dependencies go unused, although Dagger has already resolved
        // them before this method runs.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2
                ? new BluetoothGuardImpl(context, protectionProvider, eventRequestProvider, internalSettingsProvider)
                : new BluetoothGuardCompatImpl();
    }

    // Lazy delays building Ffl2Config until HardResetBackupProviderImpl first calls get() on it,
    // and later get() calls return that same value. Ffl2 itself is resolved before this method
    // runs.
    @Provides
    @Singleton
    BackupProvider provideBackupProvider(ConfigProvider configProvider, Preferences preferences,
                                         Ffl2 ffl2, Lazy<Ffl2Config> ffl2ConfigLazy) {
        return new HardResetBackupProviderImpl(configProvider, preferences, ffl2, ffl2ConfigLazy);
    }

    @Provides
    @Singleton
    InternalRecordAudioProvider provideInternalRecordAudioProvider(Context context) {
        return new InternalRecordAudioProviderImpl(context);
    }

    // The public recorder wraps the internal one, which needs only Context.
    @Provides
    @Singleton
    RecordAudioProvider provideRecordAudioProvider(InternalRecordAudioProvider internalRecordAudioProvider) {
        return new RecordAudioProviderImpl(internalRecordAudioProvider);
    }

    @Provides
    @Singleton
    GpsProvider provideGpsProvider(Context context, RootInfoProvider rootInfoProvider) {
        return new GpsProviderImpl(context, rootInfoProvider);
    }

    // The public CcProvider only wraps the internal one, so callers never see its state, SMS or
    // update-request dependencies.
    @Provides
    @Singleton
    CcProvider provideCcProvider(InternalCcProvider internalCcProvider) {
        return new CcProviderImpl(internalCcProvider);
    }

    // The internal CcProvider combines state, SMS sending and update requests, and it shares the
    // StateProvider singleton with the message and call providers.
    @Provides
    @Singleton
    InternalCcProvider provideInternalCcProvider(Context context, StateProvider stateProvider,
            SendSmsProvider sendSmsProvider, UpdateRequestProvider updateRequestProvider) {
        return new InternalCcProviderImpl(context, stateProvider, sendSmsProvider, updateRequestProvider);
    }

    @Provides
    @Singleton
    BlockAccessProvider provideBlockAccessProvider(InternalBlockAccessProvider internalBlockAccessProvider) {
        return new BlockAccessProviderImpl(internalBlockAccessProvider);
    }

    // This provider takes no arguments. Its single instance is shared by BlockAccessProvider and
    // InternalLockAppProvider.
    @Provides
    @Singleton
    InternalBlockAccessProvider provideInternalBlockAccessProvider() {
        return new InternalBlockAccessProviderImpl();
    }

    @Provides
    @Singleton
    RebootProvider provideRebootProvider(Context context, RootInfoProvider rootInfoProvider) {
        return new RebootProviderImpl(context, rootInfoProvider);
    }

    @Provides
    @Singleton
    DataConnectionProvider provideDataConnectionProvider(Context context, RootInfoProvider rootInfoProvider) {
        return new DataConnectionProviderImpl(context, rootInfoProvider);
    }

    // Built from the same AntiTheftCore type as the command and wipe providers.
    @Provides
    @Singleton
    InternalDialAndLaunchProvider provideInternalDialAndLaunchProvider(AntiTheftCore antiTheftCore) {
        return new InternalDialAndLaunchProviderImpl(antiTheftCore);
    }

    @Provides
    @Singleton
    DialAndLaunchProvider provideDialAndLaunchProvider(InternalDialAndLaunchProvider internalDialAndLaunchProvider) {
        return new DialAndLaunchProviderImpl(internalDialAndLaunchProvider);
    }

    // The TheftieListenerChainManager parameter is named takePictureCompletionMonitor here. It
    // receives the singleton from provideTheftieListenerChainManager, just as the event queue
    // comes from provideTheftieEventQueue.
    @Provides
    @Singleton
    InternalTheftieProvider provideInternalTheftieProvider(Context context, WakeLockProvider wakeLockProvider, TheftieEventQueue theftieEventQueue,
                                                           TakePictureManager takePictureManager, TheftieListenerChainManager takePictureCompletionMonitor) {
        return new InternalTheftieProviderImpl(context, wakeLockProvider, theftieEventQueue, takePictureManager, takePictureCompletionMonitor);
    }

    @Provides
    @Singleton
    TheftieProvider provideTheftieProvider(InternalTheftieProvider internalTheftieProvider) {
        return new TheftieProviderImpl(internalTheftieProvider);
    }

    @Provides
    @Singleton
    CameraProvider provideCameraProvider(Context context) {
        return new CameraProviderImpl(context);
    }

    // Calls share the StateProvider singleton and also need TelephonyUtils.
    @Provides
    @Singleton
    CallProvider provideCallProvider(Context context, StateProvider stateProvider, TelephonyUtils telephonyUtils) {
        return new CallProviderImpl(context, stateProvider, telephonyUtils);
    }

    // The event queue and listener chain manager take no arguments, and each is created once and
    // shared with InternalTheftieProvider.
    @Provides
    @Singleton
    TheftieEventQueue provideTheftieEventQueue() {
        return new TheftieEventQueueImpl();
    }

    @Provides
    @Singleton
    TheftieListenerChainManager provideTheftieListenerChainManager() {
        return new TheftieListenerChainManager();
    }

    // Shares the PinValidateFailedProvider singleton with InternalPinProvider, so both PIN checks
    // reach one failure handler instance.
    @Provides
    @Singleton
    LockScreenPinValidateProvider provideLockScreenPinValidateProvider(Preferences preferences, PinValidateFailedProvider pinValidateFailedProvider) {
        return new LockScreenPinValidateProviderImpl(preferences, pinValidateFailedProvider);
    }

    // Creating this provider pulls in the theftie chain. TheftieProvider wraps
    // InternalTheftieProvider, and TheftieResultProvider needs InternalCloudUploadProvider, so all
    // of those are built first.
    @Provides
    @Singleton
    PinValidateFailedProvider providePinValidateFailedProvider(Context context, InternalSettingsProvider internalSettingsProvider,
                                                               SendSmsProvider sendSmsProvider, TheftieProvider theftieProvider,
                                                               TheftieResultProvider theftieResultProvider, EventRequestProvider eventRequestProvider) {
        return new PinValidateFailedProviderImpl(context, internalSettingsProvider, sendSmsProvider, theftieProvider, theftieResultProvider, eventRequestProvider);
    }

    // This method has no @Singleton, so every injection of WipeProvider gets a new
    // WipeProviderImpl.
    @Provides
    WipeProvider provideWipeProvider(AntiTheftCore antiTheftCore) {
        return new WipeProviderImpl(antiTheftCore);
    }

    // The result provider is built from an InternalCloudUploadProvider, and
    // PinValidateFailedProvider receives this singleton.
    @Provides
    @Singleton
    TheftieResultProvider provideTheftieResultProvider(InternalCloudUploadProvider internalCloudUploadProvider) {
        return new TheftieResultProviderImpl(internalCloudUploadProvider);
    }
}
