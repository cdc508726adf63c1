package com.google.masf;

final class BatchEventQueue$EventProcessorThread extends Thread {
	private BatchEventQueue queue;
	BatchEventQueue$EventProcessorThread(BatchEventQueue queue, String threadName)
	{
		super(threadName);
		this.queue = queue;
	}
	
	public final void run() {

		while (true) {
			// Set once the queue's shouldStop flag is seen.
			boolean stopThread = false;
			boolean doProcess = false;
			Object[] taskData = null;

			synchronized (queue.mutex) {

				if (queue.shouldStop) {

					stopThread = true;

				} else {
					// Loops on the flags rather than on notification alone, so spurious wakeups
					// and interrupts do not trigger a dispatch.
					while (queue.shouldProcess == false && !queue.shouldStop) {
						try {
							queue.mutex.wait();
						} catch (InterruptedException ex) {
						}
					}
					if (queue.shouldStop) {
						// The queue was shut down.
						stopThread = true;
					} else {
						if (queue.shouldProcess) {
							doProcess = true;
							queue.shouldProcess = false;
							// The queue is copied and emptied under the lock, so posts that arrive
							// during dispatch land in the next batch.
							taskData = new Object[queue.eventQueue.size()];
							queue.eventQueue.copyInto(taskData);
							queue.eventQueue.removeAllElements();
						}
					}
				}
			}

			// If we ended up hitting a shutdown (above), then exit this
			// thread of execution.
			if (stopThread) {
				return;
			}

			if (doProcess) {
				// Do the actual task.
				try {
					// The listener runs outside the mutex, so posting never waits on it. A thrown
					// exception is printed and the thread keeps running.
					queue.listener.processEvents(taskData);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

}
