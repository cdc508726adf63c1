package com.avast.android.sdk.antitheft.internal.command;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.sdk.antitheft.R;
import com.avast.android.sdk.antitheft.command.Command;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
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
import com.avast.android.sdk.antitheft.internal.command.commands.set.SetMetaCommand;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.mobilecloud.api.at.ConfirmError;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Base of every remote command. The queue calls {@link #prepare(int)} (injection and argument
 * check), {@link #execute(int)} (runs {@link #execute()} and answers: an SMS reply to the sender of
 * an SMS command, a confirmation to the backend for a push command) and {@link #finish()}.
 * <p/>
 * The sender of an SMS command is a phone number; the sender of a push command is the backend's
 * command id.
 */
public abstract class InternalCommand {

    private static final AtomicInteger sLastId = new AtomicInteger();

    @Inject
    protected Context mContext;

    @Inject
    protected AntiTheftBackendApiWrapper mBackendApiWrapper;

    @Inject
    protected InternalSettingsProvider mSettingsProvider;

    @Inject
    protected SendSmsProvider mSendSmsProvider;

    protected InternalCommandProvider componentHolder;

    private final int id = sLastId.incrementAndGet();

    private final CommandOriginEnum origin;

    private final String sender;

    private final long timeReceived;

    private Bundle args;

    private boolean argsValid;

    private volatile boolean cancelled;

    private volatile boolean finished;

    public InternalCommand(CommandOriginEnum origin, long timeReceived, Bundle args) {
        this(origin, null, timeReceived, args);
    }

    public InternalCommand(CommandOriginEnum origin, String sender, long timeReceived, Bundle args) {
        this.origin = origin;
        this.sender = sender;
        this.timeReceived = timeReceived;
        this.args = args;
    }

    /**
     * @return a new command of the type; the sender is the SMS sender's number or the push
     * command's id
     */
    public static InternalCommand create(CommandTypeEnum type, CommandOriginEnum origin, String sender, long time, Bundle args) {
        switch (type) {
            case LOST: return new LostCommand(origin, sender, time, args);
            case LOCK: return new LockCommand(origin, sender, time, args);
            case SIREN: return new SirenCommand(origin, sender, time, args);
            case LOCATE: return new LocateCommand(origin, sender, time, args);
            case CALL: return new CallCommand(origin, sender, time, args);
            case SMS: return new SmsCommand(origin, sender, time, args);
            case WIPE: return new WipeCommand(origin, sender, time, args);
            case MESSAGE: return new MessageCommand(origin, sender, time, args);
            case LAUNCH: return new LaunchCommand(origin, sender, time, args);
            case REBOOT: return new RebootCommand(origin, sender, time, args);
            case SET: return new SetMetaCommand(origin, sender, time, args);
            case GET: return new GetCommand(origin, sender, time, args);
            case CC: return new CcCommand(origin, sender, time, args);
            case RECORD_AUDIO: return new RecordAudioCommand(origin, sender, time, args);
            case TAKE_PICTURE: return new TakePictureCommand(origin, sender, time, args);
            default: return new FeatureExplanationCommand(origin, sender, time, args);
        }
    }

    /**
     * Fills the injected fields. Subclasses call super and then inject themselves through
     * {@code componentHolder.getComponent().inject(this)}.
     */
    protected void inject() {
        componentHolder = AntiTheftCore.getInstance().getInternalCommandProvider();
        componentHolder.getComponent().inject(this);
    }

    public abstract CommandTypeEnum getCommandType();

    /**
     * Runs the command.
     *
     * @return 0 on success, else a ConfirmError code
     */
    public abstract int execute();

    /**
     * @return text of the SMS reply for the given result
     */
    public String getSmsReply(int resultCode) {
        return resultCode == 0 ? null : mContext.getString(R.string.sdk_command_sms_failed);
    }

    protected abstract boolean areArgsValid(Bundle args);

    protected Bundle normalizeArgs(Bundle args) {
        return args;
    }

    public int getId() {
        return id;
    }

    public void prepare(int id) {
        inject();
        argsValid = areArgsValid(args);
        if (argsValid) {
            args = normalizeArgs(args);
        }
    }

    /**
     * Runs the prepared command without answering: {@link #execute()} when its arguments are valid,
     * else ILLEGAL_PARAMETER.
     */
    protected int executePrepared() {
        if (!argsValid) {
            LH.logger.warning("Invalid arguments of " + this);
            return ConfirmError.Common.ILLEGAL_PARAMETER.getValue();
        }
        try {
            return execute();
        } catch (RuntimeException e) {
            LH.logger.error(e, "Command " + this + " failed");
            return ConfirmError.Common.UNKNOWN_ERROR.getValue();
        }
    }

    public void execute(int id) {
        LH.logger.info("Executing command " + this);
        int resultCode = executePrepared();
        finished = true;
        report(resultCode);
    }

    protected void report(int resultCode) {
        if (origin == CommandOriginEnum.SMS_WITH_PIN) {
            mSendSmsProvider.sendSms(sender, getSmsReply(resultCode));
        } else if (origin == CommandOriginEnum.MY_AVAST) {
            mBackendApiWrapper.confirmCommand(sender, resultCode);
        }
    }

    public boolean isLongRunning() {
        return false;
    }

    public boolean isFinished() {
        return finished;
    }

    public void finish() {
        LH.logger.debug("Command " + this + " finished");
    }

    public CommandTypeEnum getType() {
        return getCommandType();
    }

    public CommandOriginEnum getOrigin() {
        return origin;
    }

    public String getSender() {
        return sender;
    }

    /**
     * @return the backend's id of a push command, null for other origins
     */
    public String getCommandId() {
        return origin == CommandOriginEnum.MY_AVAST ? sender : null;
    }

    public long getTimeReceived() {
        return timeReceived;
    }

    public Bundle getArgs() {
        return args;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * @return the public view of this command, as the app's command listeners get it
     */
    public Command toCommand() {
        return new Command() {
            @Override
            public CommandTypeEnum getType() {
                return InternalCommand.this.getType();
            }

            @Override
            public CommandOriginEnum getOrigin() {
                return origin;
            }

            @Override
            public long getTimestamp() {
                return timeReceived;
            }
        };
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "#" + id + "[" + origin + "]";
    }
}
