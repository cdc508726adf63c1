/*
 * Dagger component declaring one members-injection method for each type whose @Inject fields the
 * command subsystem needs filled: the command base class, the command provider, the queue service,
 * the push and SMS entry points, and each concrete regular and set command. Bindings come from
 * CommandModule's @Provides methods plus whatever AntiTheftComponent exposes. A command such as
 * SetTakeTheftieWhenLostCommand reaches it through componentHolder.getComponent().inject(this),
 * after its super.inject() call.
 */
package com.avast.android.sdk.antitheft.internal.command.dagger;

import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandProviderImpl;
import com.avast.android.sdk.antitheft.internal.command.commands.CallCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.CcCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.FeatureExplanationCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.GetCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.LaunchCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.LocateCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.LockCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.LostCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.MessageCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.RebootCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.RecordAudioCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.SirenCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.SmsCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.TakePictureCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.WipeCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetAutoEnableGpsCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetBatteryCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetBlockSettingsCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetBlockUsbDebuggingCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetForceDataCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetFriendCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetLockCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetLockScreenTextCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetMakeLostAfterSimChangeCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetMakeLostWhenBluetoothDisconnectedCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetMetaCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetPinCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetProtectionCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetRecordAudioWhenLostCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetReportLocationBySmsToMyAvastCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetReportSimChangeBySmsToMyAvastCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendLocationWhenLostCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendLocationWhenLowBatteryCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendPersonalDataWhenLostCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendPersonalDataWhenLowBatteryCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSendSmsToMyAvastCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetSirenCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetStartCcConfigWhenLostCommand;
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetTakeTheftieWhenLostCommand;
import com.avast.android.sdk.antitheft.internal.command.push.PushMessageListenerImpl;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueueService;
import com.avast.android.sdk.antitheft.internal.command.sms.SmsMessageReceiver;
import com.avast.android.sdk.antitheft.internal.dagger.AntiTheftComponent;

import dagger.Component;

/**
 * A dependency component must be handed to the builder as an instance, and only its provision
 * methods are visible here; CommandModule has a no-argument constructor, so Dagger can create it
 * when none is supplied.
 */
@Component(dependencies = AntiTheftComponent.class, modules = CommandModule.class)
public interface CommandComponent {

    // Command
    void inject(InternalCommand command);
    void inject(InternalCommandProviderImpl provider);

    // Command queue
    void inject(CommandQueueService service);

    // Push & sms
    void inject(PushMessageListenerImpl listener);
    /**
     * Push and SMS receivers are entry points that obtain their collaborators through these
     * methods rather than through constructors.
     */
    void inject(SmsMessageReceiver receiver);

    // Regular commands
    void inject(CallCommand command);
    /**
     * Each concrete command needs its own overload. A new command subclass without one resolves to
     * a supertype overload such as inject(InternalCommand), which sets only the inherited fields
     * and leaves fields like mSettingsProvider null.
     */
    void inject(CcCommand command);
    void inject(FeatureExplanationCommand command);
    void inject(GetCommand command);
    void inject(LaunchCommand command);
    void inject(LocateCommand command);
    void inject(LockCommand command);
    void inject(LostCommand command);
    void inject(MessageCommand command);
    void inject(RebootCommand command);
    void inject(RecordAudioCommand command);
    void inject(SirenCommand command);
    void inject(SmsCommand command);
    void inject(TakePictureCommand command);
    void inject(WipeCommand command);

    // Set commands
    void inject(SetAutoEnableGpsCommand command);
    void inject(SetBatteryCommand command);
    void inject(SetBlockSettingsCommand command);
    void inject(SetBlockUsbDebuggingCommand command);
    void inject(SetForceDataCommand command);
    void inject(SetFriendCommand command);
    void inject(SetLockCommand command);
    void inject(SetLockScreenTextCommand command);
    void inject(SetMakeLostAfterSimChangeCommand command);
    void inject(SetMakeLostWhenBluetoothDisconnectedCommand command);
    void inject(SetMetaCommand command);
    void inject(SetPinCommand command);
    void inject(SetProtectionCommand command);
    void inject(SetRecordAudioWhenLostCommand command);
    void inject(SetReportLocationBySmsToMyAvastCommand command);
    void inject(SetReportSimChangeBySmsToMyAvastCommand command);
    void inject(SetSendLocationWhenLostCommand command);
    void inject(SetSendLocationWhenLowBatteryCommand command);
    void inject(SetSendPersonalDataWhenLostCommand command);
    void inject(SetSendPersonalDataWhenLowBatteryCommand command);
    void inject(SetSendSmsToMyAvastCommand command);
    void inject(SetSirenCommand command);
    void inject(SetStartCcConfigWhenLostCommand command);
    /**
     * Used by SetTakeTheftieWhenLostCommand.inject(); the injector it maps to also fills the
     * fields declared on InternalCommand.
     */
    void inject(SetTakeTheftieWhenLostCommand command);
}
