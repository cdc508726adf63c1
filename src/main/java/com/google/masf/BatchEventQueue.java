package com.google.masf;

import java.util.Timer;
import java.util.Vector;

/**
 * Collects posted events under mutex and hands them to the listener in batches on a dedicated
 * processor thread. Timer tasks only decide when a batch is due.
 */
public class BatchEventQueue {

	protected long softDelay = 100;
	protected long hardDelay = 1000;
	protected long softDeadline = 0;
	protected long hardDeadline = 0;
	protected Object mutex = new Object();
	protected Vector eventQueue = new Vector();
	protected boolean shouldProcess = false;
	protected boolean shouldStop = false;
	protected Timer timer;
	BatchEventQueue$Listener listener;
	protected BatchEventQueue$FlushTask flushTask;
	
	public BatchEventQueue(Timer t, BatchEventQueue$Listener l) {
		this(t, l, 100 , 1000);
	}
	
	/**
	 * The processor thread starts at once, so the listener can be called as soon as the first
	 * flush is requested. Delays are in milliseconds.
	 */
	public BatchEventQueue(Timer t, BatchEventQueue$Listener l, long soft, long hard) {
		timer=t;
		listener=l;
		softDelay=soft;
		hardDelay=hard;
		
		BatchEventQueue$EventProcessorThread processorThread = new BatchEventQueue$EventProcessorThread(this, "BatchEventQueue.start()");
		
		processorThread.start();
	}

	/**
	 * Wakes the processor thread to dispatch all queued events to the listener.
	 * This does not dispatch the events itself and returns immediately. All event
	 * dispatch occurs on the processor thread.
	 */
	public void flushEvents() {
		synchronized (mutex) {
			// Cancelling the pending deadline task keeps it from triggering a second flush later.
			if (flushTask != null) {
				flushTask.cancel();
				flushTask = null;
			}
			shouldProcess = true;
			mutex.notifyAll();
		}
	}
	
	/**
	 * Posts an event to be sent later.
	 * The event is saved and eventually passed to the listener supplied in the constructor.
	 * 
	 * @param event - the event
	 * @param mode - 1 schedules a flush at the soft or hard deadline, 2 flushes immediately;
	 *               any other value only queues the event.
	 */	
	public void postEvent(Object event, int mode) {
		synchronized (mutex) {
			
			eventQueue.addElement(event);
			
			long rightNow=System.currentTimeMillis();
			
			switch (mode) {
				case 1:
					// Each batched post pushes the soft deadline out. The hard deadline is set
					// only when no flush is pending, so a steady stream still flushes within
					// hardDelay of its first post. With 100 and 1000, posts every 50 ms flush at
					// 1000 ms.
					softDeadline=rightNow+softDelay;
					if (flushTask == null) {
						hardDeadline=rightNow+hardDelay;
						flushTask=new BatchEventQueue$FlushTask(this);
						timer.schedule(flushTask, softDelay);
					}
					break;

				case 2:
					// mutex is already held here, and Java monitors are reentrant, so flushEvents
					// can lock it again.
					flushEvents();
					break;

				default:
					// Do nothing.
			}
			
		}
	}

	/**
	 * Sets a timer to call postEvent later.
	 * The event is saved and eventually passed to the listener supplied in the constructor.
	 * 
	 * @param event - the event
	 * @param delay - the desired delay.
	 * @param mode - the mode in which the event should be posted
	 */
	public void postEvent(Object event, long delay, int mode) {
		// The event is not queued until the delay passes. It then goes through postEvent(event,
		// mode) on the timer thread.
		timer.schedule(new BatchEventQueue$PostEventTask(this, event, mode), delay);
	}
}
