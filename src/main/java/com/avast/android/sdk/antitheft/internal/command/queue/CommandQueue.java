package com.avast.android.sdk.antitheft.internal.command.queue;

import com.avast.android.sdk.antitheft.internal.command.InternalCommand;

import java.util.Collection;

/**
 * Two-stage queue: commands enter the preliminary queue and reach the allowed queue only after a
 * movement listener approves them.
 */
public interface CommandQueue {

    public boolean isPreliminaryEmpty();

    public boolean isAllowedQueueEmpty();

    /**
     * Removes and returns the next allowed command. CommandQueueImpl returns null when none is
     * left.
     */
    public InternalCommand takeAllowedCommand();

    /**
     * Appends the specified command to the preliminary command queue.
     *
     * @param command Command to add to the queue
     */
    public void add(InternalCommand command);

    /**
     * Appends collection of commands to the preliminary command queue.
     *
     * @param command List of commands to add to the queue
     */
    public void addCommands(Collection<InternalCommand> command);

    /**
     * Calls {@link CommandQueue.CommandQueueMovementListener#shouldMove(com.avast.android
     * .sdk.antitheft.internal.command.InternalCommand)} for each command
     * on the queue, automatically moving the ones for which is method {@link com.avast.android.sdk
     * .antitheft.internal.command.queue.CommandQueue.CommandQueueMovementListener#shouldMove
     * (com.avast.android.sdk.antitheft.internal.command.InternalCommand)} returns true to the allowed queue.
     *
     * @param listener Listener that indicates if command can be moved out of the queue
     */
    public void moveCommands(CommandQueueMovementListener listener);

    /**
     * Returning false discards the command; it is not put back in the preliminary queue.
     */
    public interface CommandQueueMovementListener {
        public boolean shouldMove(InternalCommand command);
    }
}
