/*
 * Builds and holds the anti-theft SDK's object graph with Dagger. A Builder collects six modules,
 * and the private constructor wires a large set of Provider fields and MembersInjector fields in
 * dependency order. The component then hands out instances through getters and fills the fields of
 * externally created objects through its inject overloads. Most providers are wrapped in
 * DoubleCheck, so each resolves once and then returns the cached instance for the life of this
 * component. A few are left uncached and call their module method on every get(). Wiring creates
 * no service objects; they are built lazily the first time a getter, an inject call or another
 * provider asks for them.
 */
package com.avast.android.sdk.antitheft.internal.dagger;

import android.content.Context;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.adc.AdcConfig;
import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.Ffl2Config;
import com.avast.android.push.PushConfig;
import com.avast.android.push.PushMessageListener;
import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.bluetooth.BluetoothGuard;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.command.CommandProvider;
import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.feature.AppFeatureProvider;
import com.avast.android.sdk.antitheft.internal.AntiTheftConfigValidator;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore_MembersInjector;
import com.avast.android.sdk.antitheft.internal.admin.AdminReceiver;
import com.avast.android.sdk.antitheft.internal.admin.AdminReceiver_MembersInjector;
import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProvider;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApi;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.DeviceRegistrationProvider;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.EventRequestRetryManager;
import com.avast.android.sdk.antitheft.internal.api.PendingDataStorageManager;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestHelper;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestRetryManager;
import com.avast.android.sdk.antitheft.internal.api.adc.AdcProvider;
import com.avast.android.sdk.antitheft.internal.battery.InternalBatteryProvider;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProvider;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandProvider;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetPasswordCheckFailureCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetPasswordCheckFailureCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.push.PayloadParser;
import com.avast.android.sdk.antitheft.internal.command.push.PayloadParser_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.sms.SmsMessageParser;
import com.avast.android.sdk.antitheft.internal.command.sms.SmsMessageParser_MembersInjector;
import com.avast.android.sdk.antitheft.internal.dagger.module.AntiTheftModule;
import com.avast.android.sdk.antitheft.internal.dagger.module.AntiTheftModule_GetAntiTheftCoreFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.AntiTheftModule_GetApplicationContextFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.AntiTheftModule_GetConfigProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.AntiTheftModule_GetShepherdProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.AntiTheftModule_GetWakeLockProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_CloudUploadProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_GetEventRequestProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_GetInternalMyAvastProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_GetMyAvastProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_InternalCloudUploadProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvideAdcConfigFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvideAdcProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvideApiFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvideApiWrapperFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvideAppFeatureProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvideAvastAccountConfigFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvideEventRequestRetryManagerFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvideFfl2ConfigFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvideFfl2Factory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvideInternalAppFeatureProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvidePendingDataStorageManagerFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvidePushConfigFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvideRegistrationProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvideRetrofitClientFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvideUpdateRequestRetryManagerFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_ProvideUpdateRequestUtilsFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_PushMessageListenerFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ApiModule_UpdateRequestProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetAimedSendSmsProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetCallLogProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetConnectionProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetContactsProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetDeviceConfigProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetInternalBatteryProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetInternalLocationProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetInternalSimInfoProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetLocationProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetLocationReportingProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetPersonalDataProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetRemoteControlProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetRootInfoProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetSendSmsProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetSimInfoProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetSmsListProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.DeviceDataModule_GetTelephonyUtilsFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.FeaturesModule;
import com.avast.android.sdk.antitheft.internal.dagger.module.FeaturesModule_GetValidationProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.FeaturesModule_ProvideBackendFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.FeaturesModule_ProvideDebugProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.PreferencesModule;
import com.avast.android.sdk.antitheft.internal.dagger.module.PreferencesModule_GetAntiTheftConfigValidatorFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.PreferencesModule_GetInternalSettingsProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.PreferencesModule_GetPreferencesFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.PreferencesModule_GetSettingsProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.PreferencesModule_GetStateChangeProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.PreferencesModule_GetStateProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetBlockAccessProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetBluetoothGuardFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetCallProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetCameraProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetCcProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetCommandProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetDataConnectionProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetDeviceAdminProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetDialAndLaunchProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetGpsProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetHardResetProtectionProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetInternalBlockAccessProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetInternalCcProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetInternalDeviceAdminProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetInternalDialAndLaunchProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetInternalLockAppProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetInternalLockScreenProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetInternalPinProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetInternalProtectionProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetInternalRecordAudioProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetInternalRequestPinProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetInternalSirenProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetInternalTheftieProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetLockAppProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetLockScreenPinProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetLockScreenProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetMessageProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetPinProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetPinValidateFailedProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetProtectionProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetRebootProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetRecordAudioProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetRequestPinProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetSirenProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetStatusBarManagerFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetTheftieEventQueueFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetTheftieListenerChainManagerFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetTheftieProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetTheftieResultProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetUsbDebuggingManagerFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_GetWipeProviderFactory;
import com.avast.android.sdk.antitheft.internal.dagger.module.ProtectionModule_InternalCommandProviderFactory;
import com.avast.android.sdk.antitheft.internal.dev.BackendProvider;
import com.avast.android.sdk.antitheft.internal.dev.DebugProvider;
import com.avast.android.sdk.antitheft.internal.dev.ValidationProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.CallLogProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.ContactsProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.InternalSimInfoProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.PersonalDataProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.SmsListProvider;
import com.avast.android.sdk.antitheft.internal.feature.InternalAppFeatureProvider;
import com.avast.android.sdk.antitheft.internal.location.GeofencingService;
import com.avast.android.sdk.antitheft.internal.location.GeofencingService_MembersInjector;
import com.avast.android.sdk.antitheft.internal.location.LocationDataProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingService;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingService_MembersInjector;
import com.avast.android.sdk.antitheft.internal.lock.CloseDialogsReceiver;
import com.avast.android.sdk.antitheft.internal.lock.CloseDialogsReceiver_MembersInjector;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockAppProvider;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockAppProviderImpl;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockAppProviderImpl_MembersInjector;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProviderImpl;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProviderImpl_MembersInjector;
import com.avast.android.sdk.antitheft.internal.lock.LockProviderBase;
import com.avast.android.sdk.antitheft.internal.lock.LockProviderBase_MembersInjector;
import com.avast.android.sdk.antitheft.internal.lock.LockScreenActivity;
import com.avast.android.sdk.antitheft.internal.lock.LockScreenActivity_MembersInjector;
import com.avast.android.sdk.antitheft.internal.lock.LockScreenService;
import com.avast.android.sdk.antitheft.internal.lock.LockScreenService_MembersInjector;
import com.avast.android.sdk.antitheft.internal.lock.statusbar.StatusBarManager;
import com.avast.android.sdk.antitheft.internal.lock.statusbar.StatusBarThread;
import com.avast.android.sdk.antitheft.internal.lock.statusbar.StatusBarThread_MembersInjector;
import com.avast.android.sdk.antitheft.internal.myavast.InternalMyAvastProvider;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;
import com.avast.android.sdk.antitheft.internal.network.DataConnectionProvider;
import com.avast.android.sdk.antitheft.internal.notifications.CancelNotificationService;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.process.WatchingThread;
import com.avast.android.sdk.antitheft.internal.process.WatchingThread_MembersInjector;
import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProvider;
import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProviderImpl_MembersInjector;
import com.avast.android.sdk.antitheft.internal.protection.backup.BackupProvider;
import com.avast.android.sdk.antitheft.internal.protection.block.AccessListener;
import com.avast.android.sdk.antitheft.internal.protection.block.AccessListener_MembersInjector;
import com.avast.android.sdk.antitheft.internal.protection.block.BlockAccessService;
import com.avast.android.sdk.antitheft.internal.protection.block.BlockAccessService_MembersInjector;
import com.avast.android.sdk.antitheft.internal.protection.block.InternalBlockAccessProvider;
import com.avast.android.sdk.antitheft.internal.protection.block.InternalBlockAccessProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.block.InternalBlockAccessProviderImpl_MembersInjector;
import com.avast.android.sdk.antitheft.internal.protection.cc.InternalCcProvider;
import com.avast.android.sdk.antitheft.internal.protection.gps.GpsProvider;
import com.avast.android.sdk.antitheft.internal.protection.launch.InternalDialAndLaunchProvider;
import com.avast.android.sdk.antitheft.internal.protection.launch.InternalDialAndLaunchProviderImpl;
import com.avast.android.sdk.antitheft.internal.protection.launch.InternalDialAndLaunchProviderImpl_MembersInjector;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalRequestPinProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.LockScreenPinValidateProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.PinValidateFailedProvider;
import com.avast.android.sdk.antitheft.internal.protection.reboot.RebootProvider;
import com.avast.android.sdk.antitheft.internal.protection.record.InternalRecordAudioProvider;
import com.avast.android.sdk.antitheft.internal.protection.record.RecordAudioService;
import com.avast.android.sdk.antitheft.internal.protection.record.RecordAudioService_MembersInjector;
import com.avast.android.sdk.antitheft.internal.protection.siren.InternalSirenProvider;
import com.avast.android.sdk.antitheft.internal.protection.siren.PlaybackService;
import com.avast.android.sdk.antitheft.internal.protection.siren.PlaybackService_MembersInjector;
import com.avast.android.sdk.antitheft.internal.protection.theftie.CameraProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.InternalTheftieProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TakePictureManager;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TakePictureManager_Factory;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TakePictureManager_MembersInjector;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TheftieResultProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieEventQueue;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieListenerChainManager;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieQueueService;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieQueueService_MembersInjector;
import com.avast.android.sdk.antitheft.internal.protection.usb.UsbDebuggingProvider;
import com.avast.android.sdk.antitheft.internal.protection.wipe.WipeProvider;
import com.avast.android.sdk.antitheft.internal.receiver.OutgoingCallReceiver;
import com.avast.android.sdk.antitheft.internal.receiver.OutgoingCallReceiver_MembersInjector;
import com.avast.android.sdk.antitheft.internal.receiver.PhoneCallReceiver;
import com.avast.android.sdk.antitheft.internal.receiver.PhoneCallReceiver_MembersInjector;
import com.avast.android.sdk.antitheft.internal.receiver.SimChangeReceiver;
import com.avast.android.sdk.antitheft.internal.receiver.SimChangeReceiver_MembersInjector;
import com.avast.android.sdk.antitheft.internal.root.RootInfoProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.AimedSendSmsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.CallProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.TelephonyUtils;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.lock.LockAppProvider;
import com.avast.android.sdk.antitheft.lock.LockScreenProvider;
import com.avast.android.sdk.antitheft.myavast.MyAvastProvider;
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
import com.avast.android.sdk.antitheft.remote.RemoteControlProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.sdk.antitheft.settings.StateChangeProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.client.Client;

/**
 * Implements AntiTheftComponent. The constructor is private, so instances come only from
 * Builder.build(). Fields are not final, but they are written only by initialize and initialize2
 * during construction. After build() returns they stay fixed and none of them is null.
 */
public final class DaggerAntiTheftComponent implements AntiTheftComponent {
  /**
   * Provider fields hold factories, not instances: get() resolves the value. For
   * DoubleCheck-wrapped providers the first get() builds the object and every later call returns
   * that same object. Context comes from AntiTheftModule, and most device-facing factories below
   * take it.
   */
  private Provider<Context> contextProvider;
  /**
   * Comes straight from AntiTheftModule with no inputs from this component. Lock, message, siren,
   * push, backup and request-PIN factories all read this one cached config.
   */
  private Provider<ConfigProvider> configProvider;
  private Provider<Preferences> preferencesProvider;
  /**
   * Supplied directly by AntiTheftModule with no dependencies. Many services here take the core as
   * an input, while the core receives those services afterwards by field injection through
   * inject(AntiTheftCore), so no provider cycle arises.
   */
  private Provider<AntiTheftCore> antiTheftCoreProvider;
  private Provider<BackendProvider> backendProvider;
  /**
   * A Retrofit client provider, left uncached; in this file it feeds only the Ffl2 config factory.
   */
  private Provider<Client> clientProvider;
  private Provider<Ffl2Config> ffl2ConfigProvider;
  private Provider<Ffl2> ffl2Provider;
  private Provider<DebugProvider> debugProvider;
  private Provider<AntiTheftBackendApi> antiTheftBackendApiProvider;
  private Provider<AntiTheftBackendApiWrapper> antiTheftBackendApiWrapperProvider;
  private Provider<WakeLockProvider> wakeLockProvider;
  private Provider<ConnectionProvider> connectionProvider;
  private Provider<PendingDataStorageManager> pendingDataStorageManagerProvider;
  private Provider<InternalDeviceAdminProvider> internalDeviceAdminProvider;
  private Provider<DeviceAdminProvider> deviceAdminProvider;
  private Provider<InternalAppFeatureProvider> internalAppFeatureProvider;
  private Provider<RootInfoProvider> rootInfoProvider;
  private Provider<UpdateRequestHelper> updateRequestHelperProvider;
  private Provider<UpdateRequestRetryManager> updateRequestRetryManagerProvider;
  private Provider<UpdateRequestProvider> updateRequestProvider;
  private Provider<StateProvider> stateProvider;
  private Provider<ShepherdProvider> shepherdProvider;
  private Provider<InternalCommandProvider> internalCommandProvider;
  private Provider<CommandProvider> commandProvider;
  private Provider<InternalSettingsProvider> internalSettingsProvider;
  private Provider<SettingsProvider> settingsProvider;
  private Provider<InternalDialAndLaunchProvider> internalDialAndLaunchProvider;
  private Provider<DialAndLaunchProvider> dialAndLaunchProvider;
  private Provider<SendSmsProvider> sendSmsProvider;
  private Provider<TheftieEventQueue> theftieEventQueueProvider;
  private Provider<CameraProvider> cameraProvider;
  /**
   * Pushes context, state and camera providers into TakePictureManager fields. Both
   * takePictureManagerProvider and inject(TakePictureManager) use this one injector, so managers
   * built either way receive the same dependencies.
   */
  private MembersInjector<TakePictureManager> takePictureManagerMembersInjector;
  /**
   * Uncached. Each get() constructs a new TakePictureManager through its factory and runs the
   * injector on it, instead of returning one shared manager.
   */
  private Provider<TakePictureManager> takePictureManagerProvider;
  private Provider<TheftieListenerChainManager> theftieListenerChainManagerProvider;
  private Provider<InternalTheftieProvider> internalTheftieProvider;
  private Provider<TheftieProvider> theftieProvider;
  private Provider<InternalCloudUploadProvider> internalCloudUploadProvider;
  private Provider<TheftieResultProvider> theftieResultProvider;
  private Provider<EventRequestRetryManager> eventRequestRetryManagerProvider;
  private Provider<EventRequestProvider> eventRequestProvider;
  private Provider<PinValidateFailedProvider> pinValidateFailedProvider;
  private Provider<InternalPinProvider> internalPinProvider;
  private Provider<InternalLockScreenProvider> internalLockScreenProvider;
  private Provider<LockScreenProvider> lockScreenProvider;
  private Provider<InternalBlockAccessProvider> internalBlockAccessProvider;
  private Provider<InternalLockAppProvider> internalLockAppProvider;
  private Provider<LockAppProvider> lockAppProvider;
  private Provider<InternalProtectionProvider> internalProtectionProvider;
  private Provider<ProtectionProvider> protectionProvider;
  private Provider<DeviceConfigProvider> deviceConfigProvider;
  private Provider<LocationDataProvider> locationDataProvider;
  private Provider<AimedSendSmsProvider> aimedSendSmsProvider;
  private Provider<LocationReportingProvider> locationReportingProvider;
  private Provider<MessageProvider> messageProvider;
  private Provider<InternalCcProvider> internalCcProvider;
  private Provider<CcProvider> ccProvider;
  private Provider<TelephonyUtils> telephonyUtilsProvider;
  private Provider<CallProvider> callProvider;
  private Provider<CallLogProvider> callLogProvider;
  private Provider<SmsListProvider> smsListProvider;
  private Provider<ContactsProvider> contactsProvider;
  private Provider<RebootProvider> rebootProvider;
  private Provider<InternalRecordAudioProvider> internalRecordAudioProvider;
  private Provider<RecordAudioProvider> recordAudioProvider;
  private Provider<InternalSirenProvider> internalSirenProvider;
  private Provider<SirenProvider> sirenProvider;
  private Provider<UsbDebuggingProvider> usbDebuggingProvider;
  private Provider<InternalRequestPinProvider> internalRequestPinProvider;
  private Provider<RequestPinProvider> requestPinProvider;
  private Provider<AvastAccountConfig> avastAccountConfigProvider;
  private Provider<InternalMyAvastProvider> internalMyAvastProvider;
  private Provider<MyAvastProvider> myAvastProvider;
  private Provider<PersonalDataProvider> personalDataProvider;
  private Provider<AppFeatureProvider> appFeatureProvider;
  private Provider<StateChangeProvider> stateChangeProvider;
  private Provider<ValidationProvider> validationProvider;
  private Provider<LocationProvider> locationProvider;
  private Provider<InternalBatteryProvider> internalBatteryProvider;
  private Provider<PushMessageListener> pushMessageListenerProvider;
  private Provider<DeviceRegistrationProvider> deviceRegistrationProvider;
  private Provider<BluetoothGuard> bluetoothGuardProvider;
  private Provider<BackupProvider> backupProvider;
  private Provider<BlockAccessProvider> blockAccessProvider;
  private Provider<DataConnectionProvider> dataConnectionProvider;
  private Provider<InternalSimInfoProvider> internalSimInfoProvider;
  private Provider<SimInfoProvider> simInfoProvider;
  private Provider<CloudUploadProvider> cloudUploadProvider;
  private Provider<LockScreenPinValidateProvider> lockScreenPinValidateProvider;
  private Provider<PushConfig> pushConfigProvider;
  private Provider<AdcConfig> adcConfigProvider;
  private Provider<AdcProvider> adcProvider;
  private Provider<RemoteControlProvider> remoteControlProvider;
  private Provider<AntiTheftConfigValidator> antiTheftConfigValidatorProvider;
  /**
   * Holds the providers that inject(AntiTheftCore) writes into the core. It is assigned near the
   * end of initialize because it needs almost every other provider to be set first.
   */
  private MembersInjector<AntiTheftCore> antiTheftCoreMembersInjector;
  private Provider<GpsProvider> gpsProvider;
  private Provider<WipeProvider> wipeProvider;
  /**
   * Injector for protection-provider implementations. It is the only holder of gpsProvider and
   * wipeProvider in this component.
   */
  private MembersInjector<InternalProtectionProviderImpl> internalProtectionProviderImplMembersInjector;
  private MembersInjector<InternalBlockAccessProviderImpl> internalBlockAccessProviderImplMembersInjector;
  private Provider<PinProvider> pinProvider;
  private Provider<StatusBarManager> statusBarManagerProvider;
  private MembersInjector<LockProviderBase> lockProviderBaseMembersInjector;
  private MembersInjector<InternalLockScreenProviderImpl> internalLockScreenProviderImplMembersInjector;
  private MembersInjector<InternalLockAppProviderImpl> internalLockAppProviderImplMembersInjector;
  private MembersInjector<LockScreenActivity> lockScreenActivityMembersInjector;
  private MembersInjector<PayloadParser> payloadParserMembersInjector;
  private MembersInjector<SmsMessageParser> smsMessageParserMembersInjector;
  private MembersInjector<StatusBarThread> statusBarThreadMembersInjector;
  private MembersInjector<RecordAudioService> recordAudioServiceMembersInjector;
  private MembersInjector<GeofencingService> geofencingServiceMembersInjector;
  private MembersInjector<BlockAccessService> blockAccessServiceMembersInjector;
  private MembersInjector<PlaybackService> playbackServiceMembersInjector;
  private MembersInjector<LocationReportingService> locationReportingServiceMembersInjector;
  private MembersInjector<LockScreenService> lockScreenServiceMembersInjector;
  private MembersInjector<AccessListener> accessListenerMembersInjector;
  private MembersInjector<WatchingThread> watchingThreadMembersInjector;
  private MembersInjector<SimChangeReceiver> simChangeReceiverMembersInjector;
  private MembersInjector<OutgoingCallReceiver> outgoingCallReceiverMembersInjector;
  private MembersInjector<InternalDialAndLaunchProviderImpl> internalDialAndLaunchProviderImplMembersInjector;
  private MembersInjector<CancelNotificationService> cancelNotificationServiceMembersInjector;
  private MembersInjector<CloseDialogsReceiver> closeDialogsReceiverMembersInjector;
  private MembersInjector<TheftieQueueService> theftieQueueServiceMembersInjector;
  private MembersInjector<PhoneCallReceiver> phoneCallReceiverMembersInjector;
  private MembersInjector<AdminReceiver> adminReceiverMembersInjector;
  /**
   * Last injector field. Every MembersInjector here captures providers rather than values, so it
   * resolves them only when injectMembers runs.
   */
  private MembersInjector<SetPasswordCheckFailureCommand> setPasswordCheckFailureCommandMembersInjector;

  /**
   * Runs the two wiring halves in a fixed order. initialize2's lock injectors read pinProvider,
   * which initialize assigns as its final step; swapping the two calls would hand those injectors
   * a null PIN provider.
   */
  private DaggerAntiTheftComponent(Builder builder) {
    // This check runs only when the JVM has assertions enabled. build() is the sole caller and
    // always passes its own builder.
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Callers chain antiTheftModule(...) and then build(). Skipping the module makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers so that each factory's inputs are already set when its create() runs.
   * Factories store the Provider references they are given, so passing a field that is still null
   * would store null. The failure would then surface only at the first get(), not here. For
   * example, preferencesProvider must follow contextProvider, and stateProvider must follow both
   * updateRequestProvider and deviceAdminProvider.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider wraps the factory in a caching provider with double-checked locking.
    // Concurrent first calls from different threads still end up sharing one instance.
    this.contextProvider = DoubleCheck.provider(AntiTheftModule_GetApplicationContextFactory.create(builder.antiTheftModule));
    this.configProvider = DoubleCheck.provider(AntiTheftModule_GetConfigProviderFactory.create(builder.antiTheftModule));
    // Preferences depend only on the context. Pending-data storage, state, internal settings, PIN,
    // siren, backup and lock-screen PIN validation all share this one cached Preferences object.
    this.preferencesProvider = DoubleCheck.provider(PreferencesModule_GetPreferencesFactory.create(builder.preferencesModule, contextProvider));
    // Wrapping the module's core method in DoubleCheck means every consumer below sees the same
    // AntiTheftCore for this component.
    this.antiTheftCoreProvider = DoubleCheck.provider(AntiTheftModule_GetAntiTheftCoreFactory.create(builder.antiTheftModule));
    // Backend selection is cached and read by the backend API, Ffl2 config, account config, push
    // config and ADC config factories.
    this.backendProvider = DoubleCheck.provider(FeaturesModule_ProvideBackendFactory.create(builder.featuresModule, contextProvider));
    // Left uncached, so every get() calls the module's client method again; whether that returns a
    // new client depends on the module.
    this.clientProvider = ApiModule_ProvideRetrofitClientFactory.create(builder.apiModule);
    // Also uncached. ffl2Provider is cached and so is built from one config. backupProvider is
    // handed this factory as well, not the instance Ffl2 received, so any get() it triggers calls
    // the module again.
    this.ffl2ConfigProvider = ApiModule_ProvideFfl2ConfigFactory.create(builder.apiModule, contextProvider, clientProvider, backendProvider);
    // Ffl2 is shared, cached, by the backend API, aimed SMS, account config, backup, push and ADC
    // factories, and the core injector.
    this.ffl2Provider = DoubleCheck.provider(ApiModule_ProvideFfl2Factory.create(builder.apiModule, ffl2ConfigProvider));
    this.debugProvider = DoubleCheck.provider(FeaturesModule_ProvideDebugProviderFactory.create(builder.featuresModule));
    // The raw backend API needs context, backend selection, Ffl2 and the debug provider. Its first
    // get() therefore also builds Ffl2 along with Ffl2's uncached config and client.
    this.antiTheftBackendApiProvider = DoubleCheck.provider(ApiModule_ProvideApiFactory.create(builder.apiModule, contextProvider, backendProvider, ffl2Provider, debugProvider));
    // The wrapper combines the core with the raw API. Retry managers, location reporting, device
    // registration and the password-check command all go through this wrapper. Only the core
    // injector receives the raw API provider as well.
    this.antiTheftBackendApiWrapperProvider = DoubleCheck.provider(ApiModule_ProvideApiWrapperFactory.create(builder.apiModule, antiTheftCoreProvider, antiTheftBackendApiProvider));
    // One cached wake-lock provider is shared by the connection, theftie, record-audio service,
    // SIM-change and phone-call receivers, and the core.
    this.wakeLockProvider = DoubleCheck.provider(AntiTheftModule_GetWakeLockProviderFactory.create(builder.antiTheftModule, contextProvider));
    this.connectionProvider = DoubleCheck.provider(DeviceDataModule_GetConnectionProviderFactory.create(builder.deviceDataModule, contextProvider, wakeLockProvider));
    // Stores pending data in Preferences. Only the update retry manager and nothing else in this
    // file takes it.
    this.pendingDataStorageManagerProvider = DoubleCheck.provider(ApiModule_ProvidePendingDataStorageManagerFactory.create(builder.apiModule, preferencesProvider));
    this.internalDeviceAdminProvider = DoubleCheck.provider(ProtectionModule_GetInternalDeviceAdminProviderFactory.create(builder.protectionModule, contextProvider));
    // The public device-admin provider is built from the cached internal one. The update helper,
    // state provider, device registration and core injector take this public form, while
    // getDeviceAdminProvider returns the internal one.
    this.deviceAdminProvider = DoubleCheck.provider(ProtectionModule_GetDeviceAdminProviderFactory.create(builder.protectionModule, internalDeviceAdminProvider));
    this.internalAppFeatureProvider = DoubleCheck.provider(ApiModule_ProvideInternalAppFeatureProviderFactory.create(builder.apiModule, antiTheftCoreProvider));
    this.rootInfoProvider = DoubleCheck.provider(DeviceDataModule_GetRootInfoProviderFactory.create(builder.deviceDataModule, contextProvider, antiTheftCoreProvider));
    // The update-request helper draws on context, the core, device admin, app features and root
    // info. The update retry manager and device registration share it.
    this.updateRequestHelperProvider = DoubleCheck.provider(ApiModule_ProvideUpdateRequestUtilsFactory.create(builder.apiModule, contextProvider, antiTheftCoreProvider,
        deviceAdminProvider, internalAppFeatureProvider, rootInfoProvider));
    // Update requests retry through the API wrapper and use connectivity and pending-data storage.
    // updateRequestProvider on the next line is built only from this manager.
    this.updateRequestRetryManagerProvider = DoubleCheck.provider(ApiModule_ProvideUpdateRequestRetryManagerFactory.create(builder.apiModule, antiTheftCoreProvider,
        antiTheftBackendApiWrapperProvider, connectionProvider, pendingDataStorageManagerProvider, updateRequestHelperProvider));
    this.updateRequestProvider = DoubleCheck.provider(ApiModule_UpdateRequestProviderFactory.create(builder.apiModule, updateRequestRetryManagerProvider));
    // Tracing the first stateProvider.get(): it resolves context, then preferences, then
    // updateRequestProvider, which pulls the retry manager. The retry manager pulls the core, the
    // API wrapper (backend API, Ffl2 with its config and client, debug), the connection provider
    // (wake lock), pending storage and the update helper (device admin, app features, root info).
    // deviceAdminProvider is then reused from the cache. A second call returns the stored
    // StateProvider and touches none of them.
    this.stateProvider = DoubleCheck.provider(PreferencesModule_GetStateProviderFactory.create(builder.preferencesModule, contextProvider, preferencesProvider,
        updateRequestProvider, deviceAdminProvider));
    // The analytics provider needs context, config and state. Both message parsers and the core
    // injector take it.
    this.shepherdProvider = DoubleCheck.provider(AntiTheftModule_GetShepherdProviderFactory.create(builder.antiTheftModule, contextProvider, configProvider, stateProvider));
    this.internalCommandProvider = DoubleCheck.provider(ProtectionModule_InternalCommandProviderFactory.create(builder.protectionModule, antiTheftCoreProvider));
    // The public CommandProvider is built from the cached internal one. The same
    // internal-then-public pattern recurs for dial-and-launch, theftie, lock screen, lock app,
    // protection, CC, record audio, siren, request PIN, SIM info, cloud upload and app features.
    this.commandProvider = DoubleCheck.provider(ProtectionModule_GetCommandProviderFactory.create(builder.protectionModule, internalCommandProvider));
    this.internalSettingsProvider = DoubleCheck.provider(PreferencesModule_GetInternalSettingsProviderFactory.create(builder.preferencesModule, preferencesProvider,
        updateRequestProvider));
    // Combines internal settings with state. getSettingsProvider exposes this layer and
    // getInternalSettingsProvider the one beneath it.
    this.settingsProvider = DoubleCheck.provider(PreferencesModule_GetSettingsProviderFactory.create(builder.preferencesModule, internalSettingsProvider, stateProvider));
    this.internalDialAndLaunchProvider = DoubleCheck.provider(ProtectionModule_GetInternalDialAndLaunchProviderFactory.create(builder.protectionModule, antiTheftCoreProvider));
    this.dialAndLaunchProvider = DoubleCheck.provider(ProtectionModule_GetDialAndLaunchProviderFactory.create(builder.protectionModule, internalDialAndLaunchProvider));
    // SMS sending depends on context, state and internal settings. The PIN-failure handler, PIN,
    // location reporting, CC, SIM info, remote control, aimed SMS and the password-check command
    // all reuse this one cached sender.
    this.sendSmsProvider = DoubleCheck.provider(DeviceDataModule_GetSendSmsProviderFactory.create(builder.deviceDataModule, contextProvider, stateProvider,
        internalSettingsProvider));
    // The theftie event queue and the listener chain manager take no inputs, so they could sit
    // anywhere before the internal theftie provider.
    this.theftieEventQueueProvider = DoubleCheck.provider(ProtectionModule_GetTheftieEventQueueFactory.create(builder.protectionModule));
    this.cameraProvider = DoubleCheck.provider(ProtectionModule_GetCameraProviderFactory.create(builder.protectionModule, contextProvider));
    // Must be assigned before the factory on the next line, which captures it.
    this.takePictureManagerMembersInjector = TakePictureManager_MembersInjector.create(contextProvider, stateProvider, cameraProvider);
    this.takePictureManagerProvider = TakePictureManager_Factory.create(takePictureManagerMembersInjector);
    this.theftieListenerChainManagerProvider = DoubleCheck.provider(ProtectionModule_GetTheftieListenerChainManagerFactory.create(builder.protectionModule));
    // The internal theftie provider receives the uncached TakePictureManager factory itself rather
    // than one manager, together with the event queue and listener chain.
    this.internalTheftieProvider = DoubleCheck.provider(ProtectionModule_GetInternalTheftieProviderFactory.create(builder.protectionModule, contextProvider, wakeLockProvider,
        theftieEventQueueProvider, takePictureManagerProvider, theftieListenerChainManagerProvider));
    this.theftieProvider = DoubleCheck.provider(ProtectionModule_GetTheftieProviderFactory.create(builder.protectionModule, internalTheftieProvider));
    this.internalCloudUploadProvider = DoubleCheck.provider(ApiModule_InternalCloudUploadProviderFactory.create(builder.apiModule, antiTheftCoreProvider));
    // Theftie results depend on the internal cloud-upload provider, so that provider is assigned
    // on the line above.
    this.theftieResultProvider = DoubleCheck.provider(ProtectionModule_GetTheftieResultProviderFactory.create(builder.protectionModule, internalCloudUploadProvider));
    // Unlike the update retry manager, event retries need only the API wrapper and connectivity,
    // with no pending-data storage or helper.
    this.eventRequestRetryManagerProvider = DoubleCheck.provider(ApiModule_ProvideEventRequestRetryManagerFactory.create(builder.apiModule,
        antiTheftBackendApiWrapperProvider, connectionProvider));
    this.eventRequestProvider = DoubleCheck.provider(ApiModule_GetEventRequestProviderFactory.create(builder.apiModule, eventRequestRetryManagerProvider));
    // The PIN-failure handler gathers SMS, theftie, theftie results and event requests, so it must
    // follow all of them. internalPinProvider and lockScreenPinValidateProvider share its single
    // cached instance.
    this.pinValidateFailedProvider = DoubleCheck.provider(ProtectionModule_GetPinValidateFailedProviderFactory.create(builder.protectionModule, contextProvider,
        internalSettingsProvider, sendSmsProvider, theftieProvider, theftieResultProvider, eventRequestProvider));
    // The internal PIN provider feeds validation, the SMS parser, the dial-and-launch injector,
    // the core injector and the public pinProvider assigned at the end of initialize.
    this.internalPinProvider = DoubleCheck.provider(ProtectionModule_GetInternalPinProviderFactory.create(builder.protectionModule, contextProvider, preferencesProvider,
        sendSmsProvider, pinValidateFailedProvider, settingsProvider));
    // The internal lock-screen, block-access and protection factories receive only their module
    // from this component.
    this.internalLockScreenProvider = DoubleCheck.provider(ProtectionModule_GetInternalLockScreenProviderFactory.create(builder.protectionModule));
    this.lockScreenProvider = DoubleCheck.provider(ProtectionModule_GetLockScreenProviderFactory.create(builder.protectionModule, internalLockScreenProvider));
    this.internalBlockAccessProvider = DoubleCheck.provider(ProtectionModule_GetInternalBlockAccessProviderFactory.create(builder.protectionModule));
    // App locking needs the internal block-access provider, which is assigned on the line above.
    this.internalLockAppProvider = DoubleCheck.provider(ProtectionModule_GetInternalLockAppProviderFactory.create(builder.protectionModule, contextProvider, configProvider,
        internalBlockAccessProvider));
    this.lockAppProvider = DoubleCheck.provider(ProtectionModule_GetLockAppProviderFactory.create(builder.protectionModule, internalLockAppProvider));
    this.internalProtectionProvider = DoubleCheck.provider(ProtectionModule_GetInternalProtectionProviderFactory.create(builder.protectionModule));
    this.protectionProvider = DoubleCheck.provider(ProtectionModule_GetProtectionProviderFactory.create(builder.protectionModule, internalProtectionProvider));
    this.deviceConfigProvider = DoubleCheck.provider(DeviceDataModule_GetDeviceConfigProviderFactory.create(builder.deviceDataModule, contextProvider));
    // Location data needs context, state, settings and device config. Location reporting, the
    // public location provider and the geofencing and location-reporting service injectors all
    // read it.
    this.locationDataProvider = DoubleCheck.provider(DeviceDataModule_GetInternalLocationProviderFactory.create(builder.deviceDataModule, contextProvider, stateProvider,
        settingsProvider, deviceConfigProvider));
    // Aimed SMS is built on the plain SMS sender plus Ffl2. Location reporting and SIM info take
    // both.
    this.aimedSendSmsProvider = DoubleCheck.provider(DeviceDataModule_GetAimedSendSmsProviderFactory.create(builder.deviceDataModule, sendSmsProvider, ffl2Provider));
    // Location reporting takes nine providers, so it must follow the event, aimed-SMS, update and
    // location-data providers. The battery provider, location provider, protection injector and
    // core all share it.
    this.locationReportingProvider = DoubleCheck.provider(DeviceDataModule_GetLocationReportingProviderFactory.create(builder.deviceDataModule, contextProvider,
        stateProvider, sendSmsProvider, locationDataProvider, antiTheftBackendApiWrapperProvider, updateRequestProvider, settingsProvider, eventRequestProvider,
        aimedSendSmsProvider));
    this.messageProvider = DoubleCheck.provider(ProtectionModule_GetMessageProviderFactory.create(builder.protectionModule, contextProvider, configProvider, stateProvider));
    this.internalCcProvider = DoubleCheck.provider(ProtectionModule_GetInternalCcProviderFactory.create(builder.protectionModule, contextProvider, stateProvider,
        sendSmsProvider, updateRequestProvider));
    this.ccProvider = DoubleCheck.provider(ProtectionModule_GetCcProviderFactory.create(builder.protectionModule, internalCcProvider));
    // Telephony utilities are uncached. The call provider and device registration are cached, so
    // each resolves them when it is first built, and so does internal SIM info.
    this.telephonyUtilsProvider = DeviceDataModule_GetTelephonyUtilsFactory.create(builder.deviceDataModule, contextProvider);
    // Call handling uses context, state and telephony utilities. It is shared with the phone-call
    // receiver injector and the core.
    this.callProvider = DoubleCheck.provider(ProtectionModule_GetCallProviderFactory.create(builder.protectionModule, contextProvider, stateProvider, telephonyUtilsProvider));
    this.callLogProvider = DoubleCheck.provider(DeviceDataModule_GetCallLogProviderFactory.create(builder.deviceDataModule, contextProvider));
    this.smsListProvider = DoubleCheck.provider(DeviceDataModule_GetSmsListProviderFactory.create(builder.deviceDataModule, contextProvider));
    this.contactsProvider = DoubleCheck.provider(DeviceDataModule_GetContactsProviderFactory.create(builder.deviceDataModule, contextProvider));
    // Reboot handling depends on root info, as do USB debugging, GPS and data connection below.
    this.rebootProvider = DoubleCheck.provider(ProtectionModule_GetRebootProviderFactory.create(builder.protectionModule, contextProvider, rootInfoProvider));
    this.internalRecordAudioProvider = DoubleCheck.provider(ProtectionModule_GetInternalRecordAudioProviderFactory.create(builder.protectionModule, contextProvider));
    this.recordAudioProvider = DoubleCheck.provider(ProtectionModule_GetRecordAudioProviderFactory.create(builder.protectionModule, internalRecordAudioProvider));
    // The internal siren reads config and preferences and can trigger update requests through
    // updateRequestProvider.
    this.internalSirenProvider = DoubleCheck.provider(ProtectionModule_GetInternalSirenProviderFactory.create(builder.protectionModule, contextProvider, configProvider,
        preferencesProvider, updateRequestProvider));
    this.sirenProvider = DoubleCheck.provider(ProtectionModule_GetSirenProviderFactory.create(builder.protectionModule, internalSirenProvider));
    this.usbDebuggingProvider = DoubleCheck.provider(ProtectionModule_GetUsbDebuggingManagerFactory.create(builder.protectionModule, contextProvider, rootInfoProvider));
    // The request-PIN provider needs dialAndLaunchProvider, so it comes after the dial-and-launch
    // pair.
    this.internalRequestPinProvider = DoubleCheck.provider(ProtectionModule_GetInternalRequestPinProviderFactory.create(builder.protectionModule, contextProvider,
        internalSettingsProvider, configProvider, stateProvider, dialAndLaunchProvider));
    this.requestPinProvider = DoubleCheck.provider(ProtectionModule_GetRequestPinProviderFactory.create(builder.protectionModule, internalRequestPinProvider));
    // The account config is uncached, and only the cached internal account provider on the next
    // line reads it.
    this.avastAccountConfigProvider = ApiModule_ProvideAvastAccountConfigFactory.create(builder.apiModule, contextProvider, backendProvider, ffl2Provider, debugProvider);
    this.internalMyAvastProvider = DoubleCheck.provider(ApiModule_GetInternalMyAvastProviderFactory.create(builder.apiModule, avastAccountConfigProvider));
    this.myAvastProvider = DoubleCheck.provider(ApiModule_GetMyAvastProviderFactory.create(builder.apiModule, internalMyAvastProvider));
    // Personal data combines the SMS list, contacts and call log. The battery provider and
    // protection injector take it.
    this.personalDataProvider = DoubleCheck.provider(DeviceDataModule_GetPersonalDataProviderFactory.create(builder.deviceDataModule, smsListProvider,
        contactsProvider, callLogProvider));
    this.appFeatureProvider = DoubleCheck.provider(ApiModule_ProvideAppFeatureProviderFactory.create(builder.apiModule, internalAppFeatureProvider));
    this.stateChangeProvider = DoubleCheck.provider(PreferencesModule_GetStateChangeProviderFactory.create(builder.preferencesModule, stateProvider));
    // Validation combines the internal PIN provider with the internal account provider.
    this.validationProvider = DoubleCheck.provider(FeaturesModule_GetValidationProviderFactory.create(builder.featuresModule, internalPinProvider,
        internalMyAvastProvider));
    this.locationProvider = DoubleCheck.provider(DeviceDataModule_GetLocationProviderFactory.create(builder.deviceDataModule, locationReportingProvider,
        locationDataProvider));
    // The battery provider takes nine providers, including lockScreenProvider and
    // locationReportingProvider, so it has to follow both.
    this.internalBatteryProvider = DoubleCheck.provider(DeviceDataModule_GetInternalBatteryProviderFactory.create(builder.deviceDataModule, contextProvider, stateProvider,
        settingsProvider, eventRequestProvider, personalDataProvider, internalSettingsProvider, lockScreenProvider, locationReportingProvider));
    // The push message listener has no inputs. The same cached listener goes to the push config
    // and to the core.
    this.pushMessageListenerProvider = DoubleCheck.provider(ApiModule_PushMessageListenerFactory.create(builder.apiModule));
    // Device registration uses context, telephony utilities, state, the API wrapper, connectivity,
    // config, the update helper, device admin and root info.
    this.deviceRegistrationProvider = DoubleCheck.provider(ApiModule_ProvideRegistrationProviderFactory.create(builder.apiModule, contextProvider, telephonyUtilsProvider,
        stateProvider, antiTheftBackendApiWrapperProvider, connectionProvider, configProvider, updateRequestHelperProvider, deviceAdminProvider, rootInfoProvider));
    // The Bluetooth guard reacts through the public protection provider and sends events through
    // eventRequestProvider.
    this.bluetoothGuardProvider = DoubleCheck.provider(ProtectionModule_GetBluetoothGuardFactory.create(builder.protectionModule, contextProvider, protectionProvider,
        eventRequestProvider, internalSettingsProvider));
    // Named backupProvider, this is fed by the hard-reset-protection factory. It takes config,
    // preferences, Ffl2 and the uncached Ffl2 config.
    this.backupProvider = DoubleCheck.provider(ProtectionModule_GetHardResetProtectionProviderFactory.create(builder.protectionModule, configProvider, preferencesProvider,
        ffl2Provider, ffl2ConfigProvider));
    this.blockAccessProvider = DoubleCheck.provider(ProtectionModule_GetBlockAccessProviderFactory.create(builder.protectionModule, internalBlockAccessProvider));
    this.dataConnectionProvider = DoubleCheck.provider(ProtectionModule_GetDataConnectionProviderFactory.create(builder.protectionModule, contextProvider, rootInfoProvider));
    this.internalSimInfoProvider = DoubleCheck.provider(DeviceDataModule_GetInternalSimInfoProviderFactory.create(builder.deviceDataModule, contextProvider,
        telephonyUtilsProvider, stateProvider, internalSettingsProvider, sendSmsProvider, aimedSendSmsProvider, eventRequestProvider));
    this.simInfoProvider = DoubleCheck.provider(DeviceDataModule_GetSimInfoProviderFactory.create(builder.deviceDataModule, internalSimInfoProvider));
    this.cloudUploadProvider = DoubleCheck.provider(ApiModule_CloudUploadProviderFactory.create(builder.apiModule, internalCloudUploadProvider));
    // Lock-screen PIN validation shares the cached PIN-failure handler with the internal PIN
    // provider. The admin receiver and the core take it.
    this.lockScreenPinValidateProvider = DoubleCheck.provider(ProtectionModule_GetLockScreenPinProviderFactory.create(builder.protectionModule, preferencesProvider,
        pinValidateFailedProvider));
    // Uncached, and read only by the core injector. Each inject(AntiTheftCore) call therefore
    // resolves a fresh push config, while everything else that injector supplies is cached.
    this.pushConfigProvider = ApiModule_ProvidePushConfigFactory.create(builder.apiModule, contextProvider, configProvider, stateProvider, pushMessageListenerProvider,
        backendProvider, ffl2Provider, debugProvider);
    // Uncached, but only the cached adcProvider on the next line consumes it.
    this.adcConfigProvider = ApiModule_ProvideAdcConfigFactory.create(builder.apiModule, contextProvider, configProvider, backendProvider, ffl2Provider, debugProvider);
    this.adcProvider = DoubleCheck.provider(ApiModule_ProvideAdcProviderFactory.create(builder.apiModule, adcConfigProvider));
    this.remoteControlProvider = DoubleCheck.provider(DeviceDataModule_GetRemoteControlProviderFactory.create(builder.deviceDataModule, contextProvider,
        sendSmsProvider));
    this.antiTheftConfigValidatorProvider = DoubleCheck.provider(PreferencesModule_GetAntiTheftConfigValidatorFactory.create(builder.preferencesModule, stateProvider));
    // When the core is injected, the injector calls get() on each of these providers, unless a
    // core field is itself a Provider. inject(AntiTheftCore) is therefore where most cached
    // singletons first get built. It must be assigned after antiTheftConfigValidatorProvider, the
    // last provider on its list to be set.
    this.antiTheftCoreMembersInjector = AntiTheftCore_MembersInjector.create(shepherdProvider, preferencesProvider, configProvider, stateProvider, stateChangeProvider,
        settingsProvider, internalSettingsProvider, messageProvider, commandProvider, internalCommandProvider, internalPinProvider, internalRequestPinProvider,
        requestPinProvider, deviceAdminProvider, internalDeviceAdminProvider, protectionProvider, internalProtectionProvider, internalLockScreenProvider,
        validationProvider, lockScreenProvider, lockAppProvider, locationProvider, locationDataProvider, internalBatteryProvider, sirenProvider,
        pushMessageListenerProvider, deviceRegistrationProvider, antiTheftBackendApiProvider, bluetoothGuardProvider, backupProvider, recordAudioProvider, ccProvider,
        internalCcProvider, blockAccessProvider, internalBlockAccessProvider, rebootProvider, dataConnectionProvider, internalSimInfoProvider, simInfoProvider,
        dialAndLaunchProvider, theftieProvider, callProvider, sendSmsProvider, locationReportingProvider, deviceConfigProvider, cameraProvider,
        internalCloudUploadProvider, cloudUploadProvider, connectionProvider, lockScreenPinValidateProvider, wakeLockProvider, pushConfigProvider, adcProvider,
        internalMyAvastProvider, myAvastProvider, updateRequestProvider, updateRequestHelperProvider, remoteControlProvider, appFeatureProvider,
        internalAppFeatureProvider, antiTheftConfigValidatorProvider, ffl2Provider);
    // GPS control depends on root info; only the protection injector below takes it.
    this.gpsProvider = DoubleCheck.provider(ProtectionModule_GetGpsProviderFactory.create(builder.protectionModule, contextProvider, rootInfoProvider));
    // Uncached, so each InternalProtectionProviderImpl injection calls the module's wipe method
    // again with the core provider.
    this.wipeProvider = ProtectionModule_GetWipeProviderFactory.create(builder.protectionModule, antiTheftCoreProvider);
    // Needs gpsProvider and wipeProvider, assigned on the two lines above, plus 16 providers from
    // earlier in the method. Moving this line up past 538 would hand it a null GPS or wipe
    // provider.
    this.internalProtectionProviderImplMembersInjector = InternalProtectionProviderImpl_MembersInjector.create(contextProvider, stateProvider, internalSettingsProvider,
        internalLockScreenProvider, sirenProvider, locationReportingProvider, usbDebuggingProvider, gpsProvider,
        internalBlockAccessProvider, dataConnectionProvider, wipeProvider, eventRequestProvider, theftieResultProvider, theftieProvider,
        ccProvider, personalDataProvider, recordAudioProvider, updateRequestProvider);
    // Block-access implementations need only context and internal settings injected.
    this.internalBlockAccessProviderImplMembersInjector = InternalBlockAccessProviderImpl_MembersInjector.create(contextProvider, internalSettingsProvider);
    // Assigned last because the lock injectors in initialize2 take this public PIN provider.
    this.pinProvider = DoubleCheck.provider(ProtectionModule_GetPinProviderFactory.create(builder.protectionModule, internalPinProvider));
  }

  /**
   * The second half of wiring builds the status-bar manager, the lock injectors and the injectors
   * for services, receivers, threads, parsers and the password-check command. It reads providers
   * set in initialize and must run after it.
   */
  private void initialize2(final Builder builder) {
    // The lock injectors, the status-bar thread and the close-dialogs receiver share one cached
    // status-bar manager.
    this.statusBarManagerProvider = DoubleCheck.provider(ProtectionModule_GetStatusBarManagerFactory.create(builder.protectionModule, contextProvider));
    // The three lock injectors take the same eight providers in the same order, including
    // pinProvider and statusBarManagerProvider.
    this.lockProviderBaseMembersInjector = LockProviderBase_MembersInjector.create(contextProvider, configProvider, stateProvider, internalSettingsProvider,
        internalDeviceAdminProvider, pinProvider, statusBarManagerProvider, updateRequestProvider);
    this.internalLockScreenProviderImplMembersInjector = InternalLockScreenProviderImpl_MembersInjector.create(contextProvider, configProvider, stateProvider,
        internalSettingsProvider, internalDeviceAdminProvider, pinProvider, statusBarManagerProvider, updateRequestProvider);
    this.internalLockAppProviderImplMembersInjector = InternalLockAppProviderImpl_MembersInjector.create(contextProvider, configProvider, stateProvider,
        internalSettingsProvider, internalDeviceAdminProvider, pinProvider, statusBarManagerProvider, updateRequestProvider);
    // The lock-screen activity receives only config.
    this.lockScreenActivityMembersInjector = LockScreenActivity_MembersInjector.create(configProvider);
    // The push payload parser gets only the analytics provider.
    this.payloadParserMembersInjector = PayloadParser_MembersInjector.create(shepherdProvider);
    // The SMS parser receives settings, the internal PIN, internal CC and analytics providers.
    this.smsMessageParserMembersInjector = SmsMessageParser_MembersInjector.create(settingsProvider, internalPinProvider, internalCcProvider, shepherdProvider);
    this.statusBarThreadMembersInjector = StatusBarThread_MembersInjector.create(contextProvider, internalLockScreenProvider, statusBarManagerProvider);
    this.recordAudioServiceMembersInjector = RecordAudioService_MembersInjector.create(wakeLockProvider, internalRecordAudioProvider);
    // Geofencing receives protection, location data, device config and event requests.
    this.geofencingServiceMembersInjector = GeofencingService_MembersInjector.create(protectionProvider, locationDataProvider, deviceConfigProvider, eventRequestProvider);
    this.blockAccessServiceMembersInjector = BlockAccessService_MembersInjector.create(internalBlockAccessProvider);
    this.playbackServiceMembersInjector = PlaybackService_MembersInjector.create(stateProvider);
    this.locationReportingServiceMembersInjector = LocationReportingService_MembersInjector.create(locationDataProvider);
    this.lockScreenServiceMembersInjector = LockScreenService_MembersInjector.create(contextProvider, configProvider, internalLockScreenProvider);
    this.accessListenerMembersInjector = AccessListener_MembersInjector.create(internalLockAppProvider);
    this.watchingThreadMembersInjector = WatchingThread_MembersInjector.create(contextProvider);
    // The SIM-change receiver gets internal SIM info plus the wake lock.
    this.simChangeReceiverMembersInjector = SimChangeReceiver_MembersInjector.create(internalSimInfoProvider, wakeLockProvider);
    this.outgoingCallReceiverMembersInjector = OutgoingCallReceiver_MembersInjector.create(internalDialAndLaunchProvider);
    this.internalDialAndLaunchProviderImplMembersInjector = InternalDialAndLaunchProviderImpl_MembersInjector.create(contextProvider, internalSettingsProvider,
        internalPinProvider, configProvider);
    // A no-op injector: inject(CancelNotificationService) returns without touching the service.
    this.cancelNotificationServiceMembersInjector = MembersInjectors.<CancelNotificationService>noOp();
    // The close-dialogs receiver shares the internal lock-screen provider and status-bar manager
    // with the status-bar thread.
    this.closeDialogsReceiverMembersInjector = CloseDialogsReceiver_MembersInjector.create(internalLockScreenProvider, stateProvider, statusBarManagerProvider);
    this.theftieQueueServiceMembersInjector = TheftieQueueService_MembersInjector.create(internalTheftieProvider);
    // The phone-call receiver combines the wake lock, internal CC and call providers.
    this.phoneCallReceiverMembersInjector = PhoneCallReceiver_MembersInjector.create(wakeLockProvider, internalCcProvider, callProvider);
    // The admin receiver reaches the same cached PIN-validation, settings, internal device-admin
    // and state objects as the core.
    this.adminReceiverMembersInjector = AdminReceiver_MembersInjector.create(lockScreenPinValidateProvider, settingsProvider, internalDeviceAdminProvider, stateProvider);
    // The password-check command talks to the API wrapper directly and sends SMS through the
    // shared sender.
    this.setPasswordCheckFailureCommandMembersInjector = SetPasswordCheckFailureCommand_MembersInjector.create(contextProvider, antiTheftBackendApiWrapperProvider,
        internalSettingsProvider, sendSmsProvider);
  }

  /**
   * Each getter returns the cached instance. The first call to a getter may build its whole
   * dependency chain on the calling thread; getStateProvider, for instance, also creates the API
   * and Ffl2 stack.
   */
  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public ShepherdProvider getShepherdProvider() {
    return shepherdProvider.get();
  }

  @Override
  public StateProvider getStateProvider() {
    return stateProvider.get();
  }

  @Override
  public SettingsProvider getSettingsProvider() {
    // Returns the combined settings layer built from internal settings and state, not the internal
    // settings object itself.
    return settingsProvider.get();
  }

  @Override
  public InternalSettingsProvider getInternalSettingsProvider() {
    return internalSettingsProvider.get();
  }

  @Override
  public ConnectionProvider getConnectionProvider() {
    return connectionProvider.get();
  }

  @Override
  public RootInfoProvider getRootInfoProvider() {
    return rootInfoProvider.get();
  }

  @Override
  public AntiTheftBackendApiWrapper getBackendApiWrapper() {
    // Returns the cached wrapper, not the raw API that only the core receives.
    return antiTheftBackendApiWrapperProvider.get();
  }

  @Override
  public ConfigProvider getConfigProvider() {
    return configProvider.get();
  }

  /**
   * Returns the internal device-admin provider rather than the public deviceAdminProvider built
   * from it; both views derive from the same cached internal instance.
   */
  @Override
  public InternalDeviceAdminProvider getDeviceAdminProvider() {
    return internalDeviceAdminProvider.get();
  }

  /**
   * Returns the internal PIN provider; the public pinProvider field built from it is not returned
   * by any getter here.
   */
  @Override
  public InternalPinProvider getPinProvider() {
    return internalPinProvider.get();
  }

  /**
   * Returns the internal lock-screen provider, not the public lockScreenProvider.
   */
  @Override
  public InternalLockScreenProvider getLockScreenProvider() {
    return internalLockScreenProvider.get();
  }

  @Override
  public ProtectionProvider getProtectionProvider() {
    return protectionProvider.get();
  }

  @Override
  public InternalProtectionProvider getInternalProtectionProvider() {
    return internalProtectionProvider.get();
  }

  @Override
  public LocationReportingProvider getLocationReportingProvider() {
    return locationReportingProvider.get();
  }

  @Override
  public MessageProvider getMessageProvider() {
    return messageProvider.get();
  }

  @Override
  public InternalCcProvider getInternalCcProvider() {
    return internalCcProvider.get();
  }

  @Override
  public CallProvider getCallProvider() {
    return callProvider.get();
  }

  @Override
  public SendSmsProvider getSendSmsProvider() {
    return sendSmsProvider.get();
  }

  @Override
  public RebootProvider getRebootProvider() {
    return rebootProvider.get();
  }

  @Override
  public TheftieProvider getTheftieProvider() {
    return theftieProvider.get();
  }

  @Override
  public RecordAudioProvider getRecordAudioProvider() {
    return recordAudioProvider.get();
  }

  @Override
  public InternalSirenProvider getInternalSirenProvider() {
    return internalSirenProvider.get();
  }

  @Override
  public InternalCloudUploadProvider getInternalCloudUploadProvider() {
    return internalCloudUploadProvider.get();
  }

  @Override
  public UsbDebuggingProvider getUsbDebuggingProvider() {
    return usbDebuggingProvider.get();
  }

  @Override
  public UpdateRequestProvider getUpdateRequestProvider() {
    return updateRequestProvider.get();
  }

  @Override
  public EventRequestProvider getEventRequestProvider() {
    return eventRequestProvider.get();
  }

  @Override
  public WakeLockProvider getWakeLockProvider() {
    return wakeLockProvider.get();
  }

  @Override
  public TheftieResultProvider getTheftieResultProvider() {
    return theftieResultProvider.get();
  }

  @Override
  public PersonalDataProvider getPersonalDataProvider() {
    return personalDataProvider.get();
  }

  @Override
  public DeviceConfigProvider getDeviceConfigProvider() {
    return deviceConfigProvider.get();
  }

  /**
   * Returns the internal app-feature provider; appFeatureProvider, its public form, goes only to
   * the core injector.
   */
  @Override
  public InternalAppFeatureProvider getAppFeatureProvider() {
    return internalAppFeatureProvider.get();
  }

  /**
   * Each call writes every provider in the core injector's list into the given core. Repeated
   * calls hand over the same cached objects, apart from the uncached push config, which resolves
   * again.
   */
  @Override
  public void inject(AntiTheftCore antiTheftCore) {
    antiTheftCoreMembersInjector.injectMembers(antiTheftCore);
  }

  /**
   * Supplies the protection implementation with its eighteen providers. The uncached wipe provider
   * is resolved anew on each call.
   */
  @Override
  public void inject(InternalProtectionProviderImpl impl) {
    internalProtectionProviderImplMembersInjector.injectMembers(impl);
  }

  /**
   * Uses the eight-provider lock injector, including the public PIN provider and the status-bar
   * manager.
   */
  @Override
  public void inject(LockProviderBase base) {
    lockProviderBaseMembersInjector.injectMembers(base);
  }

  @Override
  public void inject(LockScreenActivity activity) {
    lockScreenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayloadParser parser) {
    payloadParserMembersInjector.injectMembers(parser);
  }

  @Override
  public void inject(SmsMessageParser parser) {
    smsMessageParserMembersInjector.injectMembers(parser);
  }

  @Override
  public void inject(StatusBarThread thread) {
    statusBarThreadMembersInjector.injectMembers(thread);
  }

  @Override
  public void inject(RecordAudioService service) {
    recordAudioServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(GeofencingService service) {
    geofencingServiceMembersInjector.injectMembers(service);
  }

  /**
   * Injects only context and internal settings into a block-access implementation.
   */
  @Override
  public void inject(InternalBlockAccessProviderImpl impl) {
    internalBlockAccessProviderImplMembersInjector.injectMembers(impl);
  }

  @Override
  public void inject(BlockAccessService service) {
    blockAccessServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(PlaybackService service) {
    playbackServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(LocationReportingService service) {
    locationReportingServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(LockScreenService service) {
    lockScreenServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(AccessListener listener) {
    accessListenerMembersInjector.injectMembers(listener);
  }

  @Override
  public void inject(WatchingThread thread) {
    watchingThreadMembersInjector.injectMembers(thread);
  }

  @Override
  public void inject(SimChangeReceiver receiver) {
    simChangeReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void inject(OutgoingCallReceiver receiver) {
    outgoingCallReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void inject(InternalDialAndLaunchProviderImpl impl) {
    internalDialAndLaunchProviderImplMembersInjector.injectMembers(impl);
  }

  /**
   * Delegates to the no-op injector, so the service is left as it was passed in.
   */
  @Override
  public void inject(CancelNotificationService service) {
    cancelNotificationServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(CloseDialogsReceiver receiver) {
    closeDialogsReceiverMembersInjector.injectMembers(receiver);
  }

  /**
   * Uses the same injector as takePictureManagerProvider, so a manager created elsewhere gets the
   * same context, state and camera as factory-built ones.
   */
  @Override
  public void inject(TakePictureManager manager) {
    takePictureManagerMembersInjector.injectMembers(manager);
  }

  @Override
  public void inject(TheftieQueueService service) {
    theftieQueueServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(PhoneCallReceiver receiver) {
    phoneCallReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void inject(AdminReceiver receiver) {
    adminReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void inject(SetPasswordCheckFailureCommand command) {
    // The command gets context, the API wrapper, internal settings and the SMS sender.
    setPasswordCheckFailureCommandMembersInjector.injectMembers(command);
  }

  /**
   * Collects modules for one component. Only AntiTheftModule has a setter, so the other five are
   * always default-constructed by build().
   */
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException while this is null.
     */
    private AntiTheftModule antiTheftModule;
    /**
     * These five module fields start null and are filled with new default instances the first time
     * build() runs.
     */
    private PreferencesModule preferencesModule;
    private FeaturesModule featuresModule;
    private ApiModule apiModule;
    private DeviceDataModule deviceDataModule;
    private ProtectionModule protectionModule;

    /**
     * Private, so a Builder can only come from DaggerAntiTheftComponent.builder().
     */
    private Builder() {
    }

    /**
     * The defaults are stored back into the builder. A second build() call reuses those module
     * objects but creates a new component with its own fresh caches, so two components would hold
     * separate singletons built from shared modules.
     */
    public AntiTheftComponent build() {
      // The module supplies context, config, core, wake lock and analytics. Nothing is wired until
      // it is present, so the check runs before any default is created.
      if (antiTheftModule == null) {
        throw new IllegalStateException(AntiTheftModule.class.getCanonicalName() + " must be set");
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (featuresModule == null) {
        this.featuresModule = new FeaturesModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (deviceDataModule == null) {
        this.deviceDataModule = new DeviceDataModule();
      }
      if (protectionModule == null) {
        this.protectionModule = new ProtectionModule();
      }
      // All modules are now non-null, so the constructor can pass them to every factory.
      return new DaggerAntiTheftComponent(this);
    }

    public Builder antiTheftModule(AntiTheftModule antiTheftModule) {
      // A null argument throws NullPointerException right here instead of leaving the field unset
      // until build().
      this.antiTheftModule = Preconditions.checkNotNull(antiTheftModule);
      return this;
    }
  }
}
