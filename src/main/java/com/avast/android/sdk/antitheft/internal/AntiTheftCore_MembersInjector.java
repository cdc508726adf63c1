/*
 * Fills the dependency fields of an AntiTheftCore instance from 62 javax.inject providers, acting
 * as a Dagger MembersInjector. The constructor, or the static create method that calls it,
 * receives every provider once. It checks each for null only when Java assertions are enabled and
 * keeps them in final fields for the injector's lifetime. Each injectMembers call forwards to
 * injectFields, which rejects a null target and then writes one field per provider in a fixed
 * sequence. Sixty fields receive the object from an immediate get() call, while the PushConfig and
 * Ffl2 providers are wrapped with DoubleCheck.lazy so their get() runs only on first use. The
 * injector keeps no state besides the providers, so one injector can fill any number of instances.
 */
package com.avast.android.sdk.antitheft.internal;

import com.avast.android.ffl2.Ffl2;
import com.avast.android.push.PushConfig;
import com.avast.android.push.PushMessageListener;
import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.bluetooth.BluetoothGuard;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.command.CommandProvider;
import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;
import com.avast.android.sdk.antitheft.feature.AppFeatureProvider;
import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProvider;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApi;
import com.avast.android.sdk.antitheft.internal.api.DeviceRegistrationProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestHelper;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.adc.AdcProvider;
import com.avast.android.sdk.antitheft.internal.battery.InternalBatteryProvider;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProvider;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandProvider;
import com.avast.android.sdk.antitheft.internal.dev.ValidationProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProvider;
import com.avast.android.sdk.antitheft.internal.devicedata.InternalSimInfoProvider;
import com.avast.android.sdk.antitheft.internal.feature.InternalAppFeatureProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationDataProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import com.avast.android.sdk.antitheft.internal.myavast.InternalMyAvastProvider;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;
import com.avast.android.sdk.antitheft.internal.network.DataConnectionProvider;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProvider;
import com.avast.android.sdk.antitheft.internal.protection.backup.BackupProvider;
import com.avast.android.sdk.antitheft.internal.protection.block.InternalBlockAccessProvider;
import com.avast.android.sdk.antitheft.internal.protection.cc.InternalCcProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalRequestPinProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.LockScreenPinValidateProvider;
import com.avast.android.sdk.antitheft.internal.protection.reboot.RebootProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.CameraProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.telephony.CallProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;
import com.avast.android.sdk.antitheft.location.LocationProvider;
import com.avast.android.sdk.antitheft.lock.LockAppProvider;
import com.avast.android.sdk.antitheft.lock.LockScreenProvider;
import com.avast.android.sdk.antitheft.myavast.MyAvastProvider;
import com.avast.android.sdk.antitheft.protection.BlockAccessProvider;
import com.avast.android.sdk.antitheft.protection.DialAndLaunchProvider;
import com.avast.android.sdk.antitheft.protection.MessageProvider;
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

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector so a component can fill an AntiTheftCore built outside the
 * graph instead of constructing one itself. The target fields are assigned directly, so
 * AntiTheftCore must leave them visible to code in this package rather than declaring them
 * private.
 */
public final class AntiTheftCore_MembersInjector implements MembersInjector<AntiTheftCore> {
  /**
   * Each field here is the provider for one target field of AntiTheftCore. The fields are set once
   * in the constructor and only read afterwards, by injectFields, which calls get() on each (or
   * wraps it lazily) every time an instance is injected. Whether repeated injections share objects
   * therefore depends on how each binding is scoped, not on this class.
   */
  private final Provider<ShepherdProvider> shepherdProvider;

  private final Provider<Preferences> preferences;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<StateProvider> stateProvider;

  private final Provider<StateChangeProvider> stateChangeProvider;

  private final Provider<SettingsProvider> settingsProvider;

  /**
   * Kept separate from the SettingsProvider provider above, so the target receives one object from
   * each. Whether the two are the same object is decided by the bindings, not checked here.
   */
  private final Provider<InternalSettingsProvider> internalSettingsProvider;

  private final Provider<MessageProvider> messageProvider;

  private final Provider<CommandProvider> commandProvider;

  private final Provider<InternalCommandProvider> internalCommandProvider;

  private final Provider<InternalPinProvider> internalPinProvider;

  private final Provider<InternalRequestPinProvider> internalRequestPinProvider;

  private final Provider<RequestPinProvider> requestPinProvider;

  private final Provider<DeviceAdminProvider> deviceAdminProvider;

  /**
   * Another public/internal pair with two independent providers; injectFields resolves the public
   * one first, then this one.
   */
  private final Provider<InternalDeviceAdminProvider> internalDeviceAdminProvider;

  private final Provider<ProtectionProvider> protectionProvider;

  private final Provider<InternalProtectionProvider> internalProtectionProvider;

  private final Provider<InternalLockScreenProvider> internalLockScreenProvider;

  private final Provider<ValidationProvider> validationProvider;

  private final Provider<LockScreenProvider> lockScreenProvider;

  private final Provider<LockAppProvider> lockAppProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<LocationDataProvider> locationDataProvider;

  private final Provider<InternalBatteryProvider> internalBatteryProvider;

  private final Provider<SirenProvider> sirenProvider;

  /**
   * Resolved eagerly in injectFields, unlike the PushConfig provider further down, which is
   * wrapped lazily.
   */
  private final Provider<PushMessageListener> pushMessageListener;

  private final Provider<DeviceRegistrationProvider> deviceRegistrationProvider;

  /**
   * Its result is stored in the target's mApi field rather than a field named after this provider,
   * so renaming either side means updating that assignment by hand.
   */
  private final Provider<AntiTheftBackendApi> antiTheftBackendApi;

  private final Provider<BluetoothGuard> bluetoothGuard;

  /**
   * Its value is stored in mHardResetProtectionProvider on the target. When tracing where the
   * backup object comes from, search for this provider rather than for a field named after
   * BackupProvider.
   */
  private final Provider<BackupProvider> backupProvider;

  private final Provider<RecordAudioProvider> recordAudioProvider;

  private final Provider<CcProvider> ccProvider;

  private final Provider<InternalCcProvider> internalCcProvider;

  private final Provider<BlockAccessProvider> blockAccessProvider;

  private final Provider<InternalBlockAccessProvider> internalBlockAccessProvider;

  private final Provider<RebootProvider> rebootProvider;

  private final Provider<DataConnectionProvider> dataConnectionProvider;

  private final Provider<InternalSimInfoProvider> internalSimInfoProvider;

  private final Provider<SimInfoProvider> simInfoProvider;

  private final Provider<DialAndLaunchProvider> dialAndLaunchProvider;

  private final Provider<TheftieProvider> theftieProvider;

  private final Provider<CallProvider> callProvider;

  private final Provider<SendSmsProvider> sendSmsProvider;

  private final Provider<LocationReportingProvider> locationReportingProvider;

  private final Provider<DeviceConfigProvider> deviceConfigProvider;

  private final Provider<CameraProvider> cameraProvider;

  private final Provider<InternalCloudUploadProvider> internalCloudUploadProvider;

  private final Provider<CloudUploadProvider> cloudUploadProvider;

  private final Provider<ConnectionProvider> connectionProvider;

  /**
   * Feeds the target field mLockScreenPinValidateProviderProvider, whose doubled suffix must be
   * matched exactly in the assignment in injectFields.
   */
  private final Provider<LockScreenPinValidateProvider> lockScreenPinValidateProvider;

  private final Provider<WakeLockProvider> wakeLockProvider;

  /**
   * Unlike most providers here, this one is never called during injection. injectFields hands it
   * to DoubleCheck.lazy, so its first get() happens only when the target reads its Lazy.
   */
  private final Provider<PushConfig> pushConfig;

  private final Provider<AdcProvider> adcProvider;

  private final Provider<InternalMyAvastProvider> internalMyAvastProvider;

  private final Provider<MyAvastProvider> myAvastProvider;

  private final Provider<UpdateRequestProvider> updateRequestProvider;

  private final Provider<UpdateRequestHelper> updateRequestHelper;

  private final Provider<RemoteControlProvider> remoteControlProvider;

  private final Provider<AppFeatureProvider> appFeatureProvider;

  private final Provider<InternalAppFeatureProvider> internalAppFeatureProvider;

  private final Provider<AntiTheftConfigValidator> antiTheftConfigValidator;

  /**
   * Treated like pushConfig: wrapped lazily rather than resolved during injection, so an exception
   * inside its get() surfaces at the target's first use, not while injecting.
   */
  private final Provider<Ffl2> ffl2;

  /**
   * Takes the providers in the same order as the fields. Every parameter has a distinct Provider
   * type argument, so swapping two arguments fails to compile instead of wiring the wrong object.
   * Storing the providers calls none of them, so building the injector creates no dependency
   * objects.
   */
  public AntiTheftCore_MembersInjector(Provider<ShepherdProvider> shepherdProvider, Provider<Preferences> preferences, Provider<ConfigProvider> configProvider, Provider<StateProvider> stateProvider, Provider<StateChangeProvider> stateChangeProvider, Provider<SettingsProvider> settingsProvider, Provider<InternalSettingsProvider> internalSettingsProvider, Provider<MessageProvider> messageProvider, Provider<CommandProvider> commandProvider, Provider<InternalCommandProvider> internalCommandProvider, Provider<InternalPinProvider> internalPinProvider, Provider<InternalRequestPinProvider> internalRequestPinProvider, Provider<RequestPinProvider> requestPinProvider, Provider<DeviceAdminProvider> deviceAdminProvider, Provider<InternalDeviceAdminProvider> internalDeviceAdminProvider, Provider<ProtectionProvider> protectionProvider, Provider<InternalProtectionProvider> internalProtectionProvider, Provider<InternalLockScreenProvider> internalLockScreenProvider, Provider<ValidationProvider> validationProvider, Provider<LockScreenProvider> lockScreenProvider, Provider<LockAppProvider> lockAppProvider, Provider<LocationProvider> locationProvider, Provider<LocationDataProvider> locationDataProvider, Provider<InternalBatteryProvider> internalBatteryProvider, Provider<SirenProvider> sirenProvider, Provider<PushMessageListener> pushMessageListener, Provider<DeviceRegistrationProvider> deviceRegistrationProvider, Provider<AntiTheftBackendApi> antiTheftBackendApi, Provider<BluetoothGuard> bluetoothGuard, Provider<BackupProvider> backupProvider, Provider<RecordAudioProvider> recordAudioProvider, Provider<CcProvider> ccProvider, Provider<InternalCcProvider> internalCcProvider, Provider<BlockAccessProvider> blockAccessProvider, Provider<InternalBlockAccessProvider> internalBlockAccessProvider, Provider<RebootProvider> rebootProvider, Provider<DataConnectionProvider> dataConnectionProvider, Provider<InternalSimInfoProvider> internalSimInfoProvider, Provider<SimInfoProvider> simInfoProvider, Provider<DialAndLaunchProvider> dialAndLaunchProvider, Provider<TheftieProvider> theftieProvider, Provider<CallProvider> callProvider, Provider<SendSmsProvider> sendSmsProvider, Provider<LocationReportingProvider> locationReportingProvider, Provider<DeviceConfigProvider> deviceConfigProvider, Provider<CameraProvider> cameraProvider, Provider<InternalCloudUploadProvider> internalCloudUploadProvider, Provider<CloudUploadProvider> cloudUploadProvider, Provider<ConnectionProvider> connectionProvider, Provider<LockScreenPinValidateProvider> lockScreenPinValidateProvider, Provider<WakeLockProvider> wakeLockProvider, Provider<PushConfig> pushConfig, Provider<AdcProvider> adcProvider, Provider<InternalMyAvastProvider> internalMyAvastProvider, Provider<MyAvastProvider> myAvastProvider, Provider<UpdateRequestProvider> updateRequestProvider, Provider<UpdateRequestHelper> updateRequestHelper, Provider<RemoteControlProvider> remoteControlProvider, Provider<AppFeatureProvider> appFeatureProvider, Provider<InternalAppFeatureProvider> internalAppFeatureProvider, Provider<AntiTheftConfigValidator> antiTheftConfigValidator, Provider<Ffl2> ffl2) {
    // These assert statements run only when the JVM has assertions enabled. With them off, a null
    // provider is stored silently, and for an eagerly resolved field the failure moves to
    // injectFields, where calling get() on it throws NullPointerException.
    assert shepherdProvider != null;
    this.shepherdProvider = shepherdProvider;
    assert preferences != null;
    this.preferences = preferences;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert stateChangeProvider != null;
    this.stateChangeProvider = stateChangeProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert internalSettingsProvider != null;
    this.internalSettingsProvider = internalSettingsProvider;
    assert messageProvider != null;
    this.messageProvider = messageProvider;
    assert commandProvider != null;
    this.commandProvider = commandProvider;
    assert internalCommandProvider != null;
    this.internalCommandProvider = internalCommandProvider;
    assert internalPinProvider != null;
    this.internalPinProvider = internalPinProvider;
    assert internalRequestPinProvider != null;
    this.internalRequestPinProvider = internalRequestPinProvider;
    assert requestPinProvider != null;
    this.requestPinProvider = requestPinProvider;
    assert deviceAdminProvider != null;
    this.deviceAdminProvider = deviceAdminProvider;
    assert internalDeviceAdminProvider != null;
    this.internalDeviceAdminProvider = internalDeviceAdminProvider;
    assert protectionProvider != null;
    this.protectionProvider = protectionProvider;
    assert internalProtectionProvider != null;
    this.internalProtectionProvider = internalProtectionProvider;
    assert internalLockScreenProvider != null;
    this.internalLockScreenProvider = internalLockScreenProvider;
    assert validationProvider != null;
    this.validationProvider = validationProvider;
    assert lockScreenProvider != null;
    this.lockScreenProvider = lockScreenProvider;
    assert lockAppProvider != null;
    this.lockAppProvider = lockAppProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert locationDataProvider != null;
    this.locationDataProvider = locationDataProvider;
    assert internalBatteryProvider != null;
    this.internalBatteryProvider = internalBatteryProvider;
    assert sirenProvider != null;
    this.sirenProvider = sirenProvider;
    assert pushMessageListener != null;
    this.pushMessageListener = pushMessageListener;
    assert deviceRegistrationProvider != null;
    this.deviceRegistrationProvider = deviceRegistrationProvider;
    assert antiTheftBackendApi != null;
    this.antiTheftBackendApi = antiTheftBackendApi;
    assert bluetoothGuard != null;
    this.bluetoothGuard = bluetoothGuard;
    assert backupProvider != null;
    this.backupProvider = backupProvider;
    assert recordAudioProvider != null;
    this.recordAudioProvider = recordAudioProvider;
    assert ccProvider != null;
    this.ccProvider = ccProvider;
    assert internalCcProvider != null;
    this.internalCcProvider = internalCcProvider;
    assert blockAccessProvider != null;
    this.blockAccessProvider = blockAccessProvider;
    assert internalBlockAccessProvider != null;
    this.internalBlockAccessProvider = internalBlockAccessProvider;
    assert rebootProvider != null;
    this.rebootProvider = rebootProvider;
    assert dataConnectionProvider != null;
    this.dataConnectionProvider = dataConnectionProvider;
    assert internalSimInfoProvider != null;
    this.internalSimInfoProvider = internalSimInfoProvider;
    assert simInfoProvider != null;
    this.simInfoProvider = simInfoProvider;
    assert dialAndLaunchProvider != null;
    this.dialAndLaunchProvider = dialAndLaunchProvider;
    assert theftieProvider != null;
    this.theftieProvider = theftieProvider;
    assert callProvider != null;
    this.callProvider = callProvider;
    assert sendSmsProvider != null;
    this.sendSmsProvider = sendSmsProvider;
    assert locationReportingProvider != null;
    this.locationReportingProvider = locationReportingProvider;
    assert deviceConfigProvider != null;
    this.deviceConfigProvider = deviceConfigProvider;
    assert cameraProvider != null;
    this.cameraProvider = cameraProvider;
    assert internalCloudUploadProvider != null;
    this.internalCloudUploadProvider = internalCloudUploadProvider;
    assert cloudUploadProvider != null;
    this.cloudUploadProvider = cloudUploadProvider;
    assert connectionProvider != null;
    this.connectionProvider = connectionProvider;
    assert lockScreenPinValidateProvider != null;
    this.lockScreenPinValidateProvider = lockScreenPinValidateProvider;
    assert wakeLockProvider != null;
    this.wakeLockProvider = wakeLockProvider;
    assert pushConfig != null;
    this.pushConfig = pushConfig;
    assert adcProvider != null;
    this.adcProvider = adcProvider;
    assert internalMyAvastProvider != null;
    this.internalMyAvastProvider = internalMyAvastProvider;
    assert myAvastProvider != null;
    this.myAvastProvider = myAvastProvider;
    assert updateRequestProvider != null;
    this.updateRequestProvider = updateRequestProvider;
    assert updateRequestHelper != null;
    this.updateRequestHelper = updateRequestHelper;
    assert remoteControlProvider != null;
    this.remoteControlProvider = remoteControlProvider;
    assert appFeatureProvider != null;
    this.appFeatureProvider = appFeatureProvider;
    assert internalAppFeatureProvider != null;
    this.internalAppFeatureProvider = internalAppFeatureProvider;
    assert antiTheftConfigValidator != null;
    this.antiTheftConfigValidator = antiTheftConfigValidator;
    // Last of the 62 checked assignments. Adding a provider takes a field, a parameter in both
    // this constructor and create, the matching argument position in create's call, and one
    // assignment in injectFields.
    assert ffl2 != null;
    this.ffl2 = ffl2;
  }

  /**
   * Forwards its arguments unchanged, in the same order, to the constructor and returns the result
   * typed as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<AntiTheftCore> create(Provider<ShepherdProvider> shepherdProvider, Provider<Preferences> preferences, Provider<ConfigProvider> configProvider, Provider<StateProvider> stateProvider, Provider<StateChangeProvider> stateChangeProvider, Provider<SettingsProvider> settingsProvider, Provider<InternalSettingsProvider> internalSettingsProvider, Provider<MessageProvider> messageProvider, Provider<CommandProvider> commandProvider, Provider<InternalCommandProvider> internalCommandProvider, Provider<InternalPinProvider> internalPinProvider, Provider<InternalRequestPinProvider> internalRequestPinProvider, Provider<RequestPinProvider> requestPinProvider, Provider<DeviceAdminProvider> deviceAdminProvider, Provider<InternalDeviceAdminProvider> internalDeviceAdminProvider, Provider<ProtectionProvider> protectionProvider, Provider<InternalProtectionProvider> internalProtectionProvider, Provider<InternalLockScreenProvider> internalLockScreenProvider, Provider<ValidationProvider> validationProvider, Provider<LockScreenProvider> lockScreenProvider, Provider<LockAppProvider> lockAppProvider, Provider<LocationProvider> locationProvider, Provider<LocationDataProvider> locationDataProvider, Provider<InternalBatteryProvider> internalBatteryProvider, Provider<SirenProvider> sirenProvider, Provider<PushMessageListener> pushMessageListener, Provider<DeviceRegistrationProvider> deviceRegistrationProvider, Provider<AntiTheftBackendApi> antiTheftBackendApi, Provider<BluetoothGuard> bluetoothGuard, Provider<BackupProvider> backupProvider, Provider<RecordAudioProvider> recordAudioProvider, Provider<CcProvider> ccProvider, Provider<InternalCcProvider> internalCcProvider, Provider<BlockAccessProvider> blockAccessProvider, Provider<InternalBlockAccessProvider> internalBlockAccessProvider, Provider<RebootProvider> rebootProvider, Provider<DataConnectionProvider> dataConnectionProvider, Provider<InternalSimInfoProvider> internalSimInfoProvider, Provider<SimInfoProvider> simInfoProvider, Provider<DialAndLaunchProvider> dialAndLaunchProvider, Provider<TheftieProvider> theftieProvider, Provider<CallProvider> callProvider, Provider<SendSmsProvider> sendSmsProvider, Provider<LocationReportingProvider> locationReportingProvider, Provider<DeviceConfigProvider> deviceConfigProvider, Provider<CameraProvider> cameraProvider, Provider<InternalCloudUploadProvider> internalCloudUploadProvider, Provider<CloudUploadProvider> cloudUploadProvider, Provider<ConnectionProvider> connectionProvider, Provider<LockScreenPinValidateProvider> lockScreenPinValidateProvider, Provider<WakeLockProvider> wakeLockProvider, Provider<PushConfig> pushConfig, Provider<AdcProvider> adcProvider, Provider<InternalMyAvastProvider> internalMyAvastProvider, Provider<MyAvastProvider> myAvastProvider, Provider<UpdateRequestProvider> updateRequestProvider, Provider<UpdateRequestHelper> updateRequestHelper, Provider<RemoteControlProvider> remoteControlProvider, Provider<AppFeatureProvider> appFeatureProvider, Provider<InternalAppFeatureProvider> internalAppFeatureProvider, Provider<AntiTheftConfigValidator> antiTheftConfigValidator, Provider<Ffl2> ffl2) {
      // The argument order must match the constructor's parameter list position for position;
      // because the type arguments are distinct, a mismatch is a compile error rather than a
      // silent miswiring.
      return new AntiTheftCore_MembersInjector(shepherdProvider, preferences, configProvider, stateProvider, stateChangeProvider, settingsProvider, internalSettingsProvider, messageProvider, commandProvider, internalCommandProvider, internalPinProvider, internalRequestPinProvider, requestPinProvider, deviceAdminProvider, internalDeviceAdminProvider, protectionProvider, internalProtectionProvider, internalLockScreenProvider, validationProvider, lockScreenProvider, lockAppProvider, locationProvider, locationDataProvider, internalBatteryProvider, sirenProvider, pushMessageListener, deviceRegistrationProvider, antiTheftBackendApi, bluetoothGuard, backupProvider, recordAudioProvider, ccProvider, internalCcProvider, blockAccessProvider, internalBlockAccessProvider, rebootProvider, dataConnectionProvider, internalSimInfoProvider, simInfoProvider, dialAndLaunchProvider, theftieProvider, callProvider, sendSmsProvider, locationReportingProvider, deviceConfigProvider, cameraProvider, internalCloudUploadProvider, cloudUploadProvider, connectionProvider, lockScreenPinValidateProvider, wakeLockProvider, pushConfig, adcProvider, internalMyAvastProvider, myAvastProvider, updateRequestProvider, updateRequestHelper, remoteControlProvider, appFeatureProvider, internalAppFeatureProvider, antiTheftConfigValidator, ffl2);
  }

  /**
   * Interface entry point. It only forwards to injectFields, so both methods behave identically,
   * including the NullPointerException for a null instance.
   */
  @Override
  public void injectMembers(AntiTheftCore instance) {
    injectFields(instance);
  }

  /**
   * Writes all 62 target fields in the order the providers are declared. It does not check whether
   * a field is already set, so calling it again on the same instance overwrites every field with
   * fresh provider results and replaces both Lazy wrappers with new ones that resolve
   * independently.
   */
  public void injectFields(AntiTheftCore instance) {
    // The null check comes before any provider is touched, so injecting into null creates no
    // dependency objects and assigns nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each line calls its provider immediately, so sixty get() calls run in exactly this order. If
    // one throws, the fields above it keep their new values and those below keep whatever the
    // instance held before. For example, an exception from antiTheftBackendApi.get() leaves the 27
    // preceding fields assigned and the 34 after mApi untouched.
    instance.mShepherdProvider = shepherdProvider.get();
    instance.mPreferences = preferences.get();
    instance.mConfigProvider = configProvider.get();
    instance.mStateProvider = stateProvider.get();
    instance.mStateChangeProvider = stateChangeProvider.get();
    // The public SettingsProvider is resolved before the internal one on the next line, so any
    // setup one performs in its get() has already run when the other is requested.
    instance.mSettingsProvider = settingsProvider.get();
    instance.mInternalSettingsProvider = internalSettingsProvider.get();
    instance.mMessageProvider = messageProvider.get();
    instance.mCommandProvider = commandProvider.get();
    instance.mInternalCommandProvider = internalCommandProvider.get();
    instance.mInternalPinProvider = internalPinProvider.get();
    instance.mInternalRequestPinProvider = internalRequestPinProvider.get();
    instance.mRequestPinProvider = requestPinProvider.get();
    instance.mDeviceAdminProvider = deviceAdminProvider.get();
    instance.mInternalDeviceAdminProvider = internalDeviceAdminProvider.get();
    instance.mProtectionProvider = protectionProvider.get();
    instance.mInternalProtectionProvider = internalProtectionProvider.get();
    instance.mInternalLockScreenProvider = internalLockScreenProvider.get();
    instance.mValidationProvider = validationProvider.get();
    instance.mLockScreenProvider = lockScreenProvider.get();
    instance.mLockAppProvider = lockAppProvider.get();
    instance.mLocationProvider = locationProvider.get();
    instance.mLocationDataProvider = locationDataProvider.get();
    instance.mInternalBatteryProvider = internalBatteryProvider.get();
    instance.mSirenProvider = sirenProvider.get();
    // The two push-related dependencies are obtained at different times: this listener now, during
    // injection, and the PushConfig only on first use through its Lazy.
    instance.mPushMessageListener = pushMessageListener.get();
    instance.mDeviceRegistrationProvider = deviceRegistrationProvider.get();
    // The backend API object is stored under the short name mApi.
    instance.mApi = antiTheftBackendApi.get();
    instance.mBluetoothGuard = bluetoothGuard.get();
    // The BackupProvider result is assigned to mHardResetProtectionProvider, which is the name the
    // target uses for this dependency.
    instance.mHardResetProtectionProvider = backupProvider.get();
    instance.mRecordAudioProvider = recordAudioProvider.get();
    instance.mCcProvider = ccProvider.get();
    instance.mInternalCcProvider = internalCcProvider.get();
    instance.mBlockAccessProvider = blockAccessProvider.get();
    instance.mInternalBlockAccessProvider = internalBlockAccessProvider.get();
    instance.mRebootProvider = rebootProvider.get();
    instance.mDataConnectionProvider = dataConnectionProvider.get();
    instance.mInternalSimInfoProvider = internalSimInfoProvider.get();
    instance.mSimInfoProvider = simInfoProvider.get();
    instance.mDialAndLaunchProvider = dialAndLaunchProvider.get();
    instance.mTheftieProvider = theftieProvider.get();
    instance.mCallProvider = callProvider.get();
    instance.mSendSmsProvider = sendSmsProvider.get();
    instance.mLocationReportingProvider = locationReportingProvider.get();
    instance.mDeviceConfigProvider = deviceConfigProvider.get();
    instance.mCameraProvider = cameraProvider.get();
    instance.mInternalCloudUploadProvider = internalCloudUploadProvider.get();
    instance.mCloudUploadProvider = cloudUploadProvider.get();
    instance.mConnectionProvider = connectionProvider.get();
    // The lockScreenPinValidateProvider result goes to mLockScreenPinValidateProviderProvider.
    instance.mLockScreenPinValidateProviderProvider = lockScreenPinValidateProvider.get();
    instance.mWakeLockProvider = wakeLockProvider.get();
    // DoubleCheck.lazy wraps the provider in a dagger.Lazy whose first get() calls
    // pushConfig.get() and caches the result under a lock, so later reads from any thread return
    // that same object. Nothing is created at this point, so a PushConfig that is slow or fails to
    // build does not delay or break injection.
    instance.mPushConfigLazy = DoubleCheck.lazy(pushConfig);
    instance.mAdcProvider = adcProvider.get();
    instance.mInternalMyAvastProvider = internalMyAvastProvider.get();
    instance.mMyAvastProvider = myAvastProvider.get();
    instance.mUpdateRequestProvider = updateRequestProvider.get();
    instance.mUpdateRequestHelper = updateRequestHelper.get();
    instance.mRemoteControlProvider = remoteControlProvider.get();
    instance.mAppFeatureProvider = appFeatureProvider.get();
    instance.mInternalAppFeatureProvider = internalAppFeatureProvider.get();
    // Resolved eagerly like the others, so the validator object exists once injectFields returns,
    // while the Ffl2 value assigned next does not yet.
    instance.mAntiTheftConfigValidator = antiTheftConfigValidator.get();
    // Same lazy wrapping as mPushConfigLazy. A new wrapper is made on every injectFields call, so
    // two injected instances, or one instance injected twice, each hold a separate cache of the
    // Ffl2 value.
    instance.mFfl2Lazy = DoubleCheck.lazy(ffl2);
  }
}
