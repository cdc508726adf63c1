package com.google.masf;

import java.util.TimerTask;

/**
 * Timer task that checks the soft and hard deadlines. It either flushes or reschedules itself
 * until the earlier deadline has passed.
 */
public class BatchEventQueue$FlushTask extends TimerTask {
	private BatchEventQueue queue;
	protected BatchEventQueue$FlushTask(BatchEventQueue queue)
	{
		this.queue=queue;
	}


	/**
	 * Flushes the queue once the nearer deadline has passed, otherwise reschedules itself.
	 */
	public void run()
	{
		long rightNow=System.currentTimeMillis();
		
		long nextTime=0;
		// Calculate which is closer - the soft deadline or the hard deadline, for which
		// we wind up flushing the event queue.
		if (queue.softDeadline < queue.hardDeadline)
			nextTime = queue.softDeadline;
		else
			nextTime = queue.hardDeadline;
		
		// See if we've passed either of the deadlines.

		// If we are at one, go ahead and flush the event queue.
		if (nextTime - rightNow <= 0)
		{
			// Cleared first so that flushEvents does not cancel this task, and so the next batched
			// post starts a fresh hard deadline.
			queue.flushTask=null;
			queue.flushEvents();
		}
		else
		{
			queue.flushTask = new BatchEventQueue$FlushTask(queue);
			// Schedule another firing.
			queue.timer.schedule(queue.flushTask, nextTime-rightNow);
		}
	}

}
