package com.avast.android.sdk.antitheft.internal.command.queue;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.inject.Inject;

/**
 * Class responsible for managing 2 command queues. Commands using
 * {@link com.avast.android.sdk.antitheft.command.CommandListener} interface are received first into
 * the preliminary queue. There they are processed by the {@link com.avast.android.sdk.antitheft
 * .internal.command.queue.CommandListenerChainManager}.
 * <p/>
 * Each command not cancelled by the {@link com.avast.android.sdk.antitheft.command.CommandListener}
 * chain is moved to the allowed queue and processed by {@link CommandQueueManager}.
 * <p/>
 * The {@link CommandQueueService} service is responsible for instantiating both command queue
 * managers and closing them in case all of the queues are empty.
 * <p/>
 * This class also provides method for adding commands to the queue.
 */
// TODO think about including the possibility to store the queue persistently, in order to handle situations
// TODO like closing the entire app, commands in the queue then will not be lost
public class CommandQueueImpl implements CommandQueue {

    private Context context;

    private Queue<InternalCommand> preliminaryQueue = new ConcurrentLinkedQueue<InternalCommand>();

    private Queue<InternalCommand> allowedQueue = new ConcurrentLinkedQueue<InternalCommand>();

    private WakeLockProvider wakeLockProvider;

    private Class<? extends Service> serviceClass;

    @Inject
    public CommandQueueImpl(Context context, Class<? extends Service> serviceClass, WakeLockProvider
            wakeLockProvider) {
        this.context = context;
        this.serviceClass = serviceClass;
        this.wakeLockProvider = wakeLockProvider;
    }


    @Override
    public void add(InternalCommand command) {
        // Commands of type SET are always accepted. Every other type is accepted only while
        // AntiTheftCore reports activation.
        if (isAllowed(command)) {
            // Keeps the device awake while the service starts, with a 10000 ms (10 s) timeout.
            wakeLockProvider.acquire(getClass(), 10000L);
            LH.logger.verbose("Adding command [" + command.toString() + " to the preliminary command queue");
            preliminaryQueue.add(command);
            // The command is queued before the service starts, so the chain thread finds it when
            // it polls.
            startPreliminaryService();
        } else {
            LH.logger.info("AAT is disabled, " + "command of type " + command.getType() + " is " +
                    "being discarded");
        }
    }

    @Override
    public void addCommands(Collection<InternalCommand> commands) {
        Collection<InternalCommand> allowed = filterAllowed(commands);
        // If nothing passes the filter, no wake lock is taken and the service is not started.
        if (allowed.isEmpty()) {
            LH.logger.info("AAT is disabled, no allowed command for addition");
        } else {
            wakeLockProvider.acquire(getClass(), 10000L);
            for (InternalCommand command : allowed) {
                LH.logger.verbose("Adding command [" + command.toString() + " to the preliminary command queue");
                preliminaryQueue.add(command);
            }
            // One service start covers the whole batch.
            startPreliminaryService();
        }
    }

    private boolean isAllowed(InternalCommand command) {
        return command.getType() == CommandTypeEnum.SET || AntiTheftCore.getInstance().isActivated();
    }

    private Collection<InternalCommand> filterAllowed(Collection<InternalCommand> commands) {
        // Presized to the input; the result keeps the input order.
        Collection<InternalCommand> allowed = new ArrayList<InternalCommand>(commands.size());
        for (InternalCommand c: commands) {
            if (isAllowed(c)) {
                allowed.add(c);
            }
        }
        return allowed;
    }

    private void moveToAllowed(InternalCommand command) {
        LH.logger.verbose("Adding command to allowed queue: " + command.toString());
        allowedQueue.add(command);
        // Each moved command sends its own start intent. CommandQueueManager ignores starts while
        // it is already processing.
        startAllowedService();
    }

    private void startPreliminaryService() {
        LH.logger.info("Starting CommandQueueService to process preliminary queue");
        Intent intent = new Intent(context, serviceClass);
        intent.setAction("action-command-queue-preliminary-queue");
        context.startService(intent);
    }

    private void startAllowedService() {
        LH.logger.info("Starting CommandQueueService to process allowed queue");
        Intent intent = new Intent(context, serviceClass);
        intent.setAction("action-command-queue-allowed-queue");
        context.startService(intent);
    }

    public boolean isPreliminaryEmpty() {
        return preliminaryQueue.isEmpty();
    }

    @Override
    public void moveCommands(CommandQueueMovementListener listener) {
        // Drains until empty, including commands added while the loop runs.
        while (!isPreliminaryEmpty()) {
            // poll can still return null if another thread emptied the queue after the isEmpty
            // check.
            InternalCommand command = preliminaryQueue.poll();
            //enqueue and start service if any command was added
            if (command != null) {
                LH.logger.verbose("Moving command from preliminary queue: " + command.toString());
                // A command the listener rejects is dropped here, not re-queued.
                if (listener.shouldMove(command)) {
                    moveToAllowed(command);
                }
            }
        }
    }

    @Override
    public InternalCommand takeAllowedCommand() {
        return allowedQueue.poll();
    }

    @Override
    public boolean isAllowedQueueEmpty() {
        return allowedQueue.isEmpty();
    }
}
