/*
 * Assembles the object graph for the command subsystem: it turns a parent AntiTheftComponent and a
 * CommandModule into providers and member injectors, then exposes those injectors through one
 * inject overload per receiving type. Services the parent already owns are reached through small
 * Factory wrappers that call the parent on every get() and reject null. Queue-related objects made
 * by the CommandModule are wrapped in Dagger's DoubleCheck, so each component holds exactly one of
 * each. initialize() wires everything once, in dependency order, from a Builder that must receive
 * the parent component before build() is called; after that, every inject method only delegates to
 * its prepared injector.
 */
package com.avast.android.sdk.antitheft.internal.command.dagger;

import android.app.Service;
import android.content.Context;

import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProvider;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProvider;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandProviderImpl;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandProviderImpl_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.CallCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.CallCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.CcCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.CcCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.FeatureExplanationCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.FeatureExplanationCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.GetCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.GetCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.LaunchCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.LaunchCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.LocateCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.LocateCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.LockCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.LockCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.LostCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.LostCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.MessageCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.MessageCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.RebootCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.RebootCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.RecordAudioCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.RecordAudioCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.SirenCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.SirenCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.SmsCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.SmsCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.TakePictureCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.TakePictureCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.WipeCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.WipeCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetAutoEnableGpsCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetAutoEnableGpsCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetBatteryCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetBatteryCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetBlockSettingsCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetBlockSettingsCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetBlockUsbDebuggingCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetBlockUsbDebuggingCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetForceDataCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetForceDataCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetFriendCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetFriendCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetLockCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetLockCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetLockScreenTextCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetLockScreenTextCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetMakeLostAfterSimChangeCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetMakeLostAfterSimChangeCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetMakeLostWhenBluetoothDisconnectedCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetMakeLostWhenBluetoothDisconnectedCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetMetaCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetMetaCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetPinCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetPinCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetProtectionCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetProtectionCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetRecordAudioWhenLostCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetRecordAudioWhenLostCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetReportLocationBySmsToMyAvastCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetReportLocationBySmsToMyAvastCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetReportSimChangeBySmsToMyAvastCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetReportSimChangeBySmsToMyAvastCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendLocationWhenLostCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendLocationWhenLostCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendLocationWhenLowBatteryCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendLocationWhenLowBatteryCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendPersonalDataWhenLostCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendPersonalDataWhenLostCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendPersonalDataWhenLowBatteryCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendPersonalDataWhenLowBatteryCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendSmsToMyAvastCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendSmsToMyAvastCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSirenCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSirenCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetStartCcConfigWhenLostCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetStartCcConfigWhenLostCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetTakeTheftieWhenLostCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetTakeTheftieWhenLostCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.push.PushMessageListenerImpl;
import com.avast.android.sdk.antitheft.internal.command.push.PushMessageListenerImpl_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandListenerChainManager;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueue;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueueManager;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueueService;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueueService_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandReportProvider;
import com.avast.android.sdk.antitheft.internal.command.queue.LongRunningCommandManager;
import com.avast.android.sdk.antitheft.internal.command.sms.SmsCommandParserQueueManager;
import com.avast.android.sdk.antitheft.internal.command.sms.SmsMessageReceiver;
import com.avast.android.sdk.antitheft.internal.command.sms.SmsMessageReceiver_MembersInjector;
import com.avast.android.sdk.antitheft.internal.dagger.AntiTheftComponent;
import com.avast.android.sdk.antitheft.internal.devicedata.PersonalDataProvider;
import com.avast.android.sdk.antitheft.internal.feature.InternalAppFeatureProvider;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;
import com.avast.android.sdk.antitheft.internal.lock.InternalLockScreenProvider;
import com.avast.android.sdk.antitheft.internal.protection.InternalProtectionProvider;
import com.avast.android.sdk.antitheft.internal.protection.cc.InternalCcProvider;
import com.avast.android.sdk.antitheft.internal.protection.pin.InternalPinProvider;
import com.avast.android.sdk.antitheft.internal.protection.reboot.RebootProvider;
import com.avast.android.sdk.antitheft.internal.protection.siren.InternalSirenProvider;
import com.avast.android.sdk.antitheft.internal.protection.theftie.TheftieResultProvider;
import com.avast.android.sdk.antitheft.internal.protection.usb.UsbDebuggingProvider;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.CallProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;
import com.avast.android.sdk.antitheft.protection.MessageProvider;
import com.avast.android.sdk.antitheft.protection.ProtectionProvider;
import com.avast.android.sdk.antitheft.protection.RecordAudioProvider;
import com.avast.android.sdk.antitheft.protection.TheftieProvider;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field below is assigned only inside initialize(), which runs once from the constructor, so
 * after construction the wiring of an instance stays fixed. Two components built from separate
 * builds do not share their DoubleCheck singletons, even if they share a parent.
 */
public final class DaggerCommandComponent implements CommandComponent {
  /**
   * Calls the parent component's getContext() on each get() with no caching, so each consumer
   * receives whatever the parent returns at that moment.
   */
  private Provider<Context> contextProvider;

  /**
   * Memoized: CommandModule produces the Class once, and the same value then goes to the command
   * queue, the SMS receiver injector and the push listener injector.
   */
  private Provider<Class<? extends Service>> serviceClassProvider;

  /**
   * Delegates to the parent on each get(). The command queue, queue manager, queue service
   * injector and SMS receiver injector all draw from it.
   */
  private Provider<WakeLockProvider> wakeLockProvider;

  /**
   * One CommandQueue per component. The queue manager, chain manager, SMS parser manager,
   * provider-impl injector and push listener injector all receive this same provider, so they all
   * work on a single queue.
   */
  private Provider<CommandQueue> commandQueueProvider;

  /**
   * One instance shared by the queue manager and by the record-audio and take-picture injectors.
   * Long-running work started by those two commands is therefore held in the same manager object
   * the queue manager was built with.
   */
  private Provider<LongRunningCommandManager> longRunningManagerProvider;

  /**
   * Parent-backed delegate whose only consumer is the queue manager factory.
   */
  private Provider<ShepherdProvider> shepherdProvider;

  /**
   * Memoized queue manager; its only consumer here is the CommandQueueService injector.
   */
  private Provider<CommandQueueManager> commandQueueManagerProvider;

  /**
   * Memoized, and shared between the InternalCommandProviderImpl injector and the
   * CommandQueueService injector.
   */
  private Provider<CommandListenerChainManager> chainManagerProvider;

  /**
   * Parent-backed delegate used only to build the SMS command parser queue manager.
   */
  private Provider<EventRequestProvider> eventRequestProvider;

  /**
   * Memoized; reaches callers only through the CommandQueueService injector.
   */
  private Provider<SmsCommandParserQueueManager> smsParserQueueManagerProvider;

  /**
   * Injectors differ from providers: they fill an already created object when inject(...) is
   * called, pulling each dependency from its providers at that moment.
   */
  private MembersInjector<InternalCommandProviderImpl> internalCommandProviderInjector;

  /**
   * Parent's backend API wrapper, passed to the push listener, the command report provider and
   * every command injector.
   */
  private Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;

  /**
   * Memoized; built from context and the API wrapper, and consumed only by the CommandQueueService
   * injector.
   */
  private Provider<CommandReportProvider> commandReportProvider;

  private MembersInjector<CommandQueueService> commandQueueServiceInjector;

  /**
   * The public SettingsProvider, separate from internalSettingsProvider. The SMS receiver and a
   * handful of set-style commands receive it in addition to their other dependencies.
   */
  private Provider<SettingsProvider> settingsProvider;

  private MembersInjector<SmsMessageReceiver> smsMessageReceiverInjector;

  private MembersInjector<PushMessageListenerImpl> pushMessageListenerInjector;

  /**
   * Internal settings view. Together with context, the API wrapper and the SMS sender it forms the
   * four base dependencies that every command injector receives first.
   */
  private Provider<InternalSettingsProvider> internalSettingsProvider;

  /**
   * The SMS sender is the fourth base dependency shared by every command injector.
   */
  private Provider<SendSmsProvider> sendSmsProvider;

  private MembersInjector<InternalCommand> internalCommandInjector;

  private Provider<LocationReportingProvider> locationReportingProvider;

  private MembersInjector<LocateCommand> locateCommandInjector;

  private Provider<InternalLockScreenProvider> lockScreenProvider;

  private MembersInjector<LockCommand> lockCommandInjector;

  /**
   * Used only by the LostCommand injector. The set-protection and wipe commands take
   * protectionProvider instead.
   */
  private Provider<InternalProtectionProvider> internalProtectionProvider;

  private MembersInjector<LostCommand> lostCommandInjector;

  private Provider<MessageProvider> messageProvider;

  private MembersInjector<MessageCommand> messageCommandInjector;

  private Provider<RecordAudioProvider> recordAudioProvider;

  /**
   * Consumed only by the record-audio injector.
   */
  private Provider<InternalCloudUploadProvider> cloudUploadProvider;

  private MembersInjector<RecordAudioCommand> recordAudioCommandInjector;

  private MembersInjector<SetBatteryCommand> setBatteryCommandInjector;

  private MembersInjector<SetFriendCommand> setFriendCommandInjector;

  private Provider<InternalPinProvider> pinProvider;

  private MembersInjector<SetPinCommand> setPinCommandInjector;

  private MembersInjector<SetLockCommand> setLockCommandInjector;

  private MembersInjector<SetProtectionCommand> setProtectionCommandInjector;

  private MembersInjector<SetSirenCommand> setSirenCommandInjector;

  private Provider<InternalSirenProvider> sirenProvider;

  private MembersInjector<SirenCommand> sirenCommandInjector;

  /**
   * Public ProtectionProvider, shared by the set-protection and wipe injectors.
   */
  private Provider<ProtectionProvider> protectionProvider;

  private MembersInjector<WipeCommand> wipeCommandInjector;

  private Provider<ConfigProvider> configProvider;

  private MembersInjector<LaunchCommand> launchCommandInjector;

  private Provider<PersonalDataProvider> personalDataProvider;

  private MembersInjector<GetCommand> getCommandInjector;

  private Provider<InternalCcProvider> ccProvider;

  private MembersInjector<CcCommand> ccCommandInjector;

  private Provider<CallProvider> callProvider;

  private MembersInjector<CallCommand> callCommandInjector;

  private MembersInjector<SmsCommand> smsCommandInjector;

  private Provider<RebootProvider> rebootProvider;

  private MembersInjector<RebootCommand> rebootCommandInjector;

  private Provider<InternalAppFeatureProvider> appFeatureProvider;

  private MembersInjector<FeatureExplanationCommand> featureExplanationCommandInjector;

  private MembersInjector<SetMetaCommand> setMetaCommandInjector;

  private MembersInjector<SetForceDataCommand> setForceDataCommandInjector;

  private MembersInjector<SetAutoEnableGpsCommand> setAutoEnableGpsCommandInjector;

  private MembersInjector<SetBlockSettingsCommand> setBlockSettingsCommandInjector;

  private Provider<UsbDebuggingProvider> usbDebuggingProvider;

  private MembersInjector<SetBlockUsbDebuggingCommand> setBlockUsbDebuggingCommandInjector;

  /**
   * Together with theftieResultProvider, used only by the take-picture injector.
   */
  private Provider<TheftieProvider> theftieProvider;

  private Provider<TheftieResultProvider> theftieResultProvider;

  private MembersInjector<TakePictureCommand> takePictureCommandInjector;

  private MembersInjector<SetLockScreenTextCommand> setLockScreenTextCommandInjector;

  /**
   * Every injector from here to the end of the field list takes either the four base providers
   * alone or those four plus settingsProvider; none adds a provider tied to one feature.
   */
  private MembersInjector<SetMakeLostAfterSimChangeCommand>
      setMakeLostAfterSimChangeCommandInjector;

  private MembersInjector<SetReportSimChangeBySmsToMyAvastCommand>
      setReportSimChangeBySmsCommandInjector;

  private MembersInjector<SetReportLocationBySmsToMyAvastCommand>
      setReportLocationBySmsCommandInjector;

  private MembersInjector<SetSendLocationWhenLostCommand> setSendLocationWhenLostCommandInjector;

  private MembersInjector<SetTakeTheftieWhenLostCommand> setTakeTheftieWhenLostCommandInjector;

  private MembersInjector<SetSendSmsToMyAvastCommand> setSendSmsToMyAvastCommandInjector;

  private MembersInjector<SetStartCcConfigWhenLostCommand>
      setStartCcConfigWhenLostCommandInjector;

  private MembersInjector<SetSendPersonalDataWhenLostCommand>
      setSendPersonalDataWhenLostCommandInjector;

  private MembersInjector<SetRecordAudioWhenLostCommand> setRecordAudioWhenLostCommandInjector;

  private MembersInjector<SetSendLocationWhenLowBatteryCommand>
      setSendLocationWhenLowBatteryCommandInjector;

  private MembersInjector<SetSendPersonalDataWhenLowBatteryCommand>
      setSendPersonalDataWhenLowBatteryCommandInjector;

  private MembersInjector<SetMakeLostWhenBluetoothDisconnectedCommand>
      setMakeLostWhenBluetoothDisconnectedCommandInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the parent
   * component. The assert runs only when Java assertions are enabled, so build() is the real guard
   * against a missing builder state.
   */
  private DaggerCommandComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers; the Builder's own constructor is private, so this is the only way to
   * get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create(...) call reads provider fields at the moment it runs. A
   * provider must be assigned before any later statement passes it on. Moving, for example,
   * commandQueueProvider below commandQueueManagerProvider would hand null to the queue manager
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each parent-backed Factory follows this pattern. It copies builder.component into its own
    // final field when it is created and calls the matching getter on every get(), with no
    // caching. A null from the parent becomes a NullPointerException carrying the message shown,
    // instead of a null passed on to a consumer.
    this.contextProvider =
        new Factory<Context>() {
          // Captured when this anonymous instance is created, so later changes to the builder do
          // not reach it.
          private final AntiTheftComponent component = builder.component;

          @Override
          public Context get() {
            // Preconditions.checkNotNull returns the value unchanged when it is non-null, so a
            // successful get() adds no wrapping.
            return Preconditions.checkNotNull(
                component.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the first get() call into the module and lets every later get(), from any
    // thread, return that cached Class.
    this.serviceClassProvider =
        DoubleCheck.provider(CommandModule_CommandQueueServiceClassFactory.create(builder.commandModule));

    // Must be assigned before the command queue below, which takes it as an input.
    this.wakeLockProvider =
        new Factory<WakeLockProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public WakeLockProvider get() {
            return Preconditions.checkNotNull(
                component.getWakeLockProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Depends on the three providers assigned just above. Because of DoubleCheck, the first get()
    // builds the queue and every later get(), from any consumer, returns that same instance.
    this.commandQueueProvider =
        DoubleCheck.provider(
            CommandModule_CommandQueueFactory.create(
                builder.commandModule, contextProvider, serviceClassProvider, wakeLockProvider));

    // Needs nothing but the module, so it can be built independently of the parent component.
    this.longRunningManagerProvider =
        DoubleCheck.provider(
            CommandModule_LongRunningCommandManagerFactory.create(builder.commandModule));

    // Not memoized. Any caching of the returned object is left to the parent component.
    this.shepherdProvider =
        new Factory<ShepherdProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public ShepherdProvider get() {
            return Preconditions.checkNotNull(
                component.getShepherdProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Receives the same memoized queue and long-running manager providers as the other consumers.
    // This is what makes the queue manager operate on the queue the push listener and SMS parser
    // feed.
    this.commandQueueManagerProvider =
        DoubleCheck.provider(
            CommandModule_CommandQueueManagerFactory.create(
                builder.commandModule,
                contextProvider,
                wakeLockProvider,
                commandQueueProvider,
                longRunningManagerProvider,
                shepherdProvider));

    // Shares the queue with the manager above; assigned before either injector that takes it.
    this.chainManagerProvider =
        DoubleCheck.provider(
            CommandModule_CommandListenerChainManagerFactory.create(
                builder.commandModule, contextProvider, commandQueueProvider));

    // Parent-backed delegate; its only consumer is the SMS parser queue manager just below.
    this.eventRequestProvider =
        new Factory<EventRequestProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public EventRequestProvider get() {
            return Preconditions.checkNotNull(
                component.getEventRequestProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines context, the shared queue and the event request provider into a single memoized SMS
    // parser manager.
    this.smsParserQueueManagerProvider =
        DoubleCheck.provider(
            CommandModule_SmsCommandParserQueueManagerFactory.create(
                builder.commandModule,
                contextProvider,
                commandQueueProvider,
                eventRequestProvider));

    // When inject(InternalCommandProviderImpl) runs, this injector pulls from the queue and
    // chain-manager providers. Both are memoized, so every injected provider impl receives the
    // same queue and chain manager.
    this.internalCommandProviderInjector =
        InternalCommandProviderImpl_MembersInjector.create(
            commandQueueProvider, chainManagerProvider);

    // Must exist before the report provider and every command injector below, since all of them
    // take it.
    this.apiWrapperProvider =
        new Factory<AntiTheftBackendApiWrapper>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public AntiTheftBackendApiWrapper get() {
            return Preconditions.checkNotNull(
                component.getBackendApiWrapper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Memoized report provider built from context and the API wrapper, placed after
    // apiWrapperProvider so that field is already set.
    this.commandReportProvider =
        DoubleCheck.provider(
            CommandModule_CommandReportProviderFactory.create(
                builder.commandModule, contextProvider, apiWrapperProvider));

    // All five inputs except the wake lock come from DoubleCheck. A new CommandQueueService
    // instance injected by this component therefore receives the same manager, chain, parser and
    // report objects as any earlier one.
    this.commandQueueServiceInjector =
        CommandQueueService_MembersInjector.create(
            commandQueueManagerProvider,
            chainManagerProvider,
            wakeLockProvider,
            smsParserQueueManagerProvider,
            commandReportProvider);

    // Assigned here, before the SMS receiver injector and the set-commands that take it.
    this.settingsProvider =
        new Factory<SettingsProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public SettingsProvider get() {
            return Preconditions.checkNotNull(
                component.getSettingsProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The SMS receiver gets settings, context, wake lock and the service class, but not the
    // command queue itself.
    this.smsMessageReceiverInjector =
        SmsMessageReceiver_MembersInjector.create(
            settingsProvider, contextProvider, wakeLockProvider, serviceClassProvider);

    // Unlike the SMS receiver, the push listener receives the shared command queue directly, plus
    // the API wrapper, context and service class.
    this.pushMessageListenerInjector =
        PushMessageListenerImpl_MembersInjector.create(
            commandQueueProvider, apiWrapperProvider, contextProvider, serviceClassProvider);

    // Internal settings; the first command injector below takes it, so it must be assigned here.
    this.internalSettingsProvider =
        new Factory<InternalSettingsProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public InternalSettingsProvider get() {
            return Preconditions.checkNotNull(
                component.getInternalSettingsProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // SMS sender; every command injector takes it, so it is assigned before the first one.
    this.sendSmsProvider =
        new Factory<SendSmsProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public SendSmsProvider get() {
            return Preconditions.checkNotNull(
                component.getSendSmsProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Base injector for InternalCommand. Every command-specific injector below starts with the
    // same four providers in this order (context, API wrapper, internal settings, SMS sender) and
    // appends its own extras.
    this.internalCommandInjector =
        InternalCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    // Parent-backed delegate, used only by the locate-command injector.
    this.locationReportingProvider =
        new Factory<LocationReportingProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public LocationReportingProvider get() {
            return Preconditions.checkNotNull(
                component.getLocationReportingProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Base four plus location reporting.
    this.locateCommandInjector =
        LocateCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            locationReportingProvider);

    // Parent-backed lock screen access, consumed only by the lock-command injector.
    this.lockScreenProvider =
        new Factory<InternalLockScreenProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public InternalLockScreenProvider get() {
            return Preconditions.checkNotNull(
                component.getLockScreenProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Base four plus the lock screen provider.
    this.lockCommandInjector =
        LockCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            lockScreenProvider);

    // Parent-backed delegate consumed only by the LostCommand injector.
    this.internalProtectionProvider =
        new Factory<InternalProtectionProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public InternalProtectionProvider get() {
            return Preconditions.checkNotNull(
                component.getInternalProtectionProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Base four plus internalProtectionProvider, not the public protectionProvider used by the
    // wipe and set-protection commands.
    this.lostCommandInjector =
        LostCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            internalProtectionProvider);

    // Parent-backed delegate used only by the message command.
    this.messageProvider =
        new Factory<MessageProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public MessageProvider get() {
            return Preconditions.checkNotNull(
                component.getMessageProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Base four plus the message provider.
    this.messageCommandInjector =
        MessageCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            messageProvider);

    // Parent-backed recording delegate, consumed only by the record-audio injector.
    this.recordAudioProvider =
        new Factory<RecordAudioProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public RecordAudioProvider get() {
            return Preconditions.checkNotNull(
                component.getRecordAudioProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cloud upload delegate; its only consumer is the record-audio injector below.
    this.cloudUploadProvider =
        new Factory<InternalCloudUploadProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public InternalCloudUploadProvider get() {
            return Preconditions.checkNotNull(
                component.getInternalCloudUploadProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This injector takes seven providers, more than most here: the base four, then recording, the
    // shared long-running manager and cloud upload. Its create call needs all three extra fields
    // assigned first.
    this.recordAudioCommandInjector =
        RecordAudioCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            recordAudioProvider,
            longRunningManagerProvider,
            cloudUploadProvider);

    // Set-style commands with no extra needs get an injector built from the four base providers
    // only.
    this.setBatteryCommandInjector =
        SetBatteryCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    // Same base-only shape as the battery injector above.
    this.setFriendCommandInjector =
        SetFriendCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    // Parent-backed PIN delegate; its only consumer is the set-PIN injector below.
    this.pinProvider =
        new Factory<InternalPinProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public InternalPinProvider get() {
            return Preconditions.checkNotNull(
                component.getPinProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Base four plus the PIN provider.
    this.setPinCommandInjector =
        SetPinCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            pinProvider);

    // Base four only; it does not take the lock screen provider the lock command uses.
    this.setLockCommandInjector =
        SetLockCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    // Takes the public settingsProvider as its extra, not sirenProvider, which only the siren
    // command itself receives.
    this.setSirenCommandInjector =
        SetSirenCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            settingsProvider);

    // Assigned just before its only consumer, the siren-command injector.
    this.sirenProvider =
        new Factory<InternalSirenProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public InternalSirenProvider get() {
            return Preconditions.checkNotNull(
                component.getInternalSirenProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Base four plus the internal siren provider.
    this.sirenCommandInjector =
        SirenCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            sirenProvider);

    // Parent-backed delegate; assigned before both injectors that read it.
    this.protectionProvider =
        new Factory<ProtectionProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public ProtectionProvider get() {
            return Preconditions.checkNotNull(
                component.getProtectionProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The set-protection and wipe injectors both append protectionProvider to the base four, so
    // each reaches whatever object the parent returns for it.
    this.setProtectionCommandInjector =
        SetProtectionCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            protectionProvider);

    // Same inputs as the set-protection injector above.
    this.wipeCommandInjector =
        WipeCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            protectionProvider);

    // Parent-backed config delegate, used only by the launch command.
    this.configProvider =
        new Factory<ConfigProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public ConfigProvider get() {
            return Preconditions.checkNotNull(
                component.getConfigProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Base four plus the config provider.
    this.launchCommandInjector =
        LaunchCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            configProvider);

    // Parent-backed delegate; its only consumer is the get-command injector.
    this.personalDataProvider =
        new Factory<PersonalDataProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public PersonalDataProvider get() {
            return Preconditions.checkNotNull(
                component.getPersonalDataProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Base four plus personal data access.
    this.getCommandInjector =
        GetCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            personalDataProvider);

    // Parent-backed delegate consumed only by the cc-command injector.
    this.ccProvider =
        new Factory<InternalCcProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public InternalCcProvider get() {
            return Preconditions.checkNotNull(
                component.getInternalCcProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Base four plus the internal cc provider.
    this.ccCommandInjector =
        CcCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            ccProvider);

    // Parent-backed telephony delegate; only the call command uses it.
    this.callProvider =
        new Factory<CallProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public CallProvider get() {
            return Preconditions.checkNotNull(
                component.getCallProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Base four plus the call provider.
    this.callCommandInjector =
        CallCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            callProvider);

    // The SMS command needs nothing beyond the base four, since the SMS sender is already among
    // them.
    this.smsCommandInjector =
        SmsCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    // Parent-backed delegate consumed only by the reboot-command injector.
    this.rebootProvider =
        new Factory<RebootProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public RebootProvider get() {
            return Preconditions.checkNotNull(
                component.getRebootProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Base four plus the reboot provider.
    this.rebootCommandInjector =
        RebootCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            rebootProvider);

    // Parent-backed delegate; its only consumer is the feature-explanation injector.
    this.appFeatureProvider =
        new Factory<InternalAppFeatureProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public InternalAppFeatureProvider get() {
            return Preconditions.checkNotNull(
                component.getAppFeatureProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Base four plus the app feature provider.
    this.featureExplanationCommandInjector =
        FeatureExplanationCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            appFeatureProvider);

    // The next four set-style injectors all take only the base four providers.
    this.setMetaCommandInjector =
        SetMetaCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    this.setForceDataCommandInjector =
        SetForceDataCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    this.setAutoEnableGpsCommandInjector =
        SetAutoEnableGpsCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    this.setBlockSettingsCommandInjector =
        SetBlockSettingsCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    // Parent-backed delegate used only by the set-USB-debugging injector.
    this.usbDebuggingProvider =
        new Factory<UsbDebuggingProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public UsbDebuggingProvider get() {
            return Preconditions.checkNotNull(
                component.getUsbDebuggingProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Base four plus USB debugging access.
    this.setBlockUsbDebuggingCommandInjector =
        SetBlockUsbDebuggingCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            usbDebuggingProvider);

    // Parent-backed delegate; the take-picture injector is its only consumer.
    this.theftieProvider =
        new Factory<TheftieProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public TheftieProvider get() {
            return Preconditions.checkNotNull(
                component.getTheftieProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Also consumed only by the take-picture injector.
    this.theftieResultProvider =
        new Factory<TheftieResultProvider>() {
          private final AntiTheftComponent component = builder.component;

          @Override
          public TheftieResultProvider get() {
            return Preconditions.checkNotNull(
                component.getTheftieResultProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Like the record-audio injector, this takes seven providers, including the shared
    // long-running manager. It is assigned last among its inputs so that all three extras are
    // already set.
    this.takePictureCommandInjector =
        TakePictureCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            theftieProvider,
            longRunningManagerProvider,
            theftieResultProvider);

    // From here to the end of initialize(), each injector takes either the base four or the base
    // four plus settingsProvider. Both are assigned above, so these lines can be reordered among
    // themselves.
    this.setLockScreenTextCommandInjector =
        SetLockScreenTextCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    this.setMakeLostAfterSimChangeCommandInjector =
        SetMakeLostAfterSimChangeCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    this.setReportSimChangeBySmsCommandInjector =
        SetReportSimChangeBySmsToMyAvastCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    this.setReportLocationBySmsCommandInjector =
        SetReportLocationBySmsToMyAvastCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    this.setSendLocationWhenLostCommandInjector =
        SetSendLocationWhenLostCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    // One of the set-style commands that also receives the public settingsProvider.
    this.setTakeTheftieWhenLostCommandInjector =
        SetTakeTheftieWhenLostCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            settingsProvider);

    this.setSendSmsToMyAvastCommandInjector =
        SetSendSmsToMyAvastCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            settingsProvider);

    this.setStartCcConfigWhenLostCommandInjector =
        SetStartCcConfigWhenLostCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            settingsProvider);

    this.setSendPersonalDataWhenLostCommandInjector =
        SetSendPersonalDataWhenLostCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            settingsProvider);

    // Base four only, unlike the record-audio command itself, which also takes recording, the
    // long-running manager and cloud upload.
    this.setRecordAudioWhenLostCommandInjector =
        SetRecordAudioWhenLostCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    this.setSendLocationWhenLowBatteryCommandInjector =
        SetSendLocationWhenLowBatteryCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);

    this.setSendPersonalDataWhenLowBatteryCommandInjector =
        SetSendPersonalDataWhenLowBatteryCommand_MembersInjector.create(
            contextProvider,
            apiWrapperProvider,
            internalSettingsProvider,
            sendSmsProvider,
            settingsProvider);

    // Last assignment. After this returns, every injector field is non-null and the inject methods
    // can run.
    this.setMakeLostWhenBluetoothDisconnectedCommandInjector =
        SetMakeLostWhenBluetoothDisconnectedCommand_MembersInjector.create(
            contextProvider, apiWrapperProvider, internalSettingsProvider, sendSmsProvider);
  }

  /**
   * Each inject overload hands the object to its own prepared injector. Java picks the overload
   * from the argument's declared type at compile time, so a command held in a variable of a
   * broader declared type reaches a different injector than its exact-type overload would.
   */
  @Override
  public void inject(InternalCommandProviderImpl objectToInject) {
    internalCommandProviderInjector.injectMembers(objectToInject);
  }

  /**
   * Fills the service with the memoized queue manager, chain manager, parser manager and report
   * provider, plus the wake lock delegate.
   */
  @Override
  public void inject(CommandQueueService objectToInject) {
    commandQueueServiceInjector.injectMembers(objectToInject);
  }

  /**
   * Fills the receiver with settings, context, wake lock and the memoized service class.
   */
  @Override
  public void inject(SmsMessageReceiver objectToInject) {
    smsMessageReceiverInjector.injectMembers(objectToInject);
  }

  /**
   * Gives the listener the same command queue instance the queue manager uses.
   */
  @Override
  public void inject(PushMessageListenerImpl objectToInject) {
    pushMessageListenerInjector.injectMembers(objectToInject);
  }

  /**
   * Sets only the four base dependencies. Extra providers such as location or lock screen are
   * added only through the more specific overloads below.
   */
  @Override
  public void inject(InternalCommand objectToInject) {
    internalCommandInjector.injectMembers(objectToInject);
  }

  /**
   * Adds location reporting on top of the base four.
   */
  @Override
  public void inject(LocateCommand objectToInject) {
    locateCommandInjector.injectMembers(objectToInject);
  }

  /**
   * Adds lock screen access on top of the base four.
   */
  @Override
  public void inject(LockCommand objectToInject) {
    lockCommandInjector.injectMembers(objectToInject);
  }

  /**
   * Adds internal protection access on top of the base four.
   */
  @Override
  public void inject(LostCommand objectToInject) {
    lostCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(MessageCommand objectToInject) {
    messageCommandInjector.injectMembers(objectToInject);
  }

  /**
   * The recording, long-running manager and cloud upload providers are read when this runs, so the
   * long-running manager instance is the memoized one shared with the queue manager.
   */
  @Override
  public void inject(RecordAudioCommand objectToInject) {
    recordAudioCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetBatteryCommand objectToInject) {
    setBatteryCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetFriendCommand objectToInject) {
    setFriendCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetPinCommand objectToInject) {
    // Adds the PIN provider on top of the base four.
    setPinCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetLockCommand objectToInject) {
    setLockCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetProtectionCommand objectToInject) {
    setProtectionCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetSirenCommand objectToInject) {
    // Adds the public settings provider on top of the base four.
    setSirenCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SirenCommand objectToInject) {
    // Adds the internal siren provider on top of the base four.
    sirenCommandInjector.injectMembers(objectToInject);
  }

  /**
   * Receives the same protectionProvider as the set-protection command.
   */
  @Override
  public void inject(WipeCommand objectToInject) {
    wipeCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(LaunchCommand objectToInject) {
    // Adds the config provider on top of the base four.
    launchCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(GetCommand objectToInject) {
    // Adds personal data access on top of the base four.
    getCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(CcCommand objectToInject) {
    ccCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(CallCommand objectToInject) {
    // Adds the call provider on top of the base four.
    callCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SmsCommand objectToInject) {
    smsCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(RebootCommand objectToInject) {
    // Adds the reboot provider on top of the base four.
    rebootCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(FeatureExplanationCommand objectToInject) {
    // Adds the app feature provider on top of the base four.
    featureExplanationCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetMetaCommand objectToInject) {
    setMetaCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetForceDataCommand objectToInject) {
    setForceDataCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetAutoEnableGpsCommand objectToInject) {
    setAutoEnableGpsCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetBlockSettingsCommand objectToInject) {
    setBlockSettingsCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetBlockUsbDebuggingCommand objectToInject) {
    // Adds USB debugging access on top of the base four.
    setBlockUsbDebuggingCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(TakePictureCommand objectToInject) {
    // Receives both the theftie provider and the theftie result provider, plus the shared
    // long-running manager.
    takePictureCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetLockScreenTextCommand objectToInject) {
    setLockScreenTextCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetMakeLostAfterSimChangeCommand objectToInject) {
    setMakeLostAfterSimChangeCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetReportSimChangeBySmsToMyAvastCommand objectToInject) {
    setReportSimChangeBySmsCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetReportLocationBySmsToMyAvastCommand objectToInject) {
    setReportLocationBySmsCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetSendLocationWhenLostCommand objectToInject) {
    setSendLocationWhenLostCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetTakeTheftieWhenLostCommand objectToInject) {
    setTakeTheftieWhenLostCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetSendSmsToMyAvastCommand objectToInject) {
    setSendSmsToMyAvastCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetStartCcConfigWhenLostCommand objectToInject) {
    setStartCcConfigWhenLostCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetSendPersonalDataWhenLostCommand objectToInject) {
    setSendPersonalDataWhenLostCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetRecordAudioWhenLostCommand objectToInject) {
    setRecordAudioWhenLostCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetSendLocationWhenLowBatteryCommand objectToInject) {
    setSendLocationWhenLowBatteryCommandInjector.injectMembers(objectToInject);
  }

  @Override
  public void inject(SetSendPersonalDataWhenLowBatteryCommand objectToInject) {
    setSendPersonalDataWhenLowBatteryCommandInjector.injectMembers(objectToInject);
  }

  /**
   * Last overload; like the other set-style commands from here up, it only delegates to an
   * injector of base or base-plus-settings shape.
   */
  @Override
  public void inject(SetMakeLostWhenBluetoothDisconnectedCommand objectToInject) {
    setMakeLostWhenBluetoothDisconnectedCommandInjector.injectMembers(objectToInject);
  }

  /**
   * Collects the two inputs for a component. Only the parent component can be set from outside;
   * the module is created inside build().
   */
  public static final class Builder {
    /**
     * No setter exists, so this stays null until the first build() fills it. A Builder reused for
     * a second build keeps that same module.
     */
    private CommandModule commandModule;

    /**
     * Required; build() fails while this is null.
     */
    private AntiTheftComponent component;

    /**
     * Private so Builder instances come only from DaggerCommandComponent.builder().
     */
    private Builder() {}

    /**
     * Each call creates a new component with its own DoubleCheck singletons, even when the same
     * Builder is built twice.
     */
    public CommandComponent build() {
      // Defaults the module, since nothing else can set it.
      if (commandModule == null) {
        this.commandModule = new CommandModule();
      }
      // Rejects a missing parent with an IllegalStateException naming AntiTheftComponent, before
      // any wiring begins. Without this check, the Factory wrappers would capture null and fail
      // only on their first get().
      if (component == null) {
        throw new IllegalStateException(AntiTheftComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the whole Builder; the constructor reads both fields from it while wiring.
      return new DaggerCommandComponent(this);
    }

    /**
     * Returns this, so the call chains into build().
     */
    public Builder component(AntiTheftComponent component) {
      // A null argument fails here with a NullPointerException, before build() is reached.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
