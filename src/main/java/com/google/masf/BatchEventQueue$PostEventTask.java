/*
 * Timer task that, when it fires, posts its stored event to the batch queue with its stored mode,
 * so posting happens after a delay.
 */
package com.google.masf;

import java.util.TimerTask;

final class BatchEventQueue$PostEventTask extends TimerTask {
	private BatchEventQueue queue;
	private Object event;
	private int eventType;
	
	BatchEventQueue$PostEventTask(BatchEventQueue queue, Object event, int eventType)
	{
		this.queue=queue;
		this.event=event;
		this.eventType=eventType;
	}
	
	public final void run()
	{
		queue.postEvent(event,eventType);
	}
	
}
