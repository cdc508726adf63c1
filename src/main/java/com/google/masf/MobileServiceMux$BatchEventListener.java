/*
 * Hands each flushed batch of requests to the mux. It fails the whole batch with 580 when three
 * sends are counted as hung; otherwise it appends the requests to the request queue and wakes the
 * waiting workers.
 */
package com.google.masf;

final class MobileServiceMux$BatchEventListener implements BatchEventQueue$Listener {
		private MobileServiceMux mux;
		MobileServiceMux$BatchEventListener(MobileServiceMux mux)
		{
			this.mux=mux;

		}
		
		public final void processEvents(Object[] events) {
			synchronized (mux.lock) {
				if (mux.activeSends == 3) {
					// Too many hung threads.
					// Call this a "global failure" and fail back
					// all requests immediately.
					MobileServiceMux.failRequests(events, 580);
				}
				else {
					// A new worker starts only when none is idle, and the active workers are
					// capped at three.
					if (mux.idleWorkers == 0 && mux.activeWorkers < 3) {
						new MobileServiceMux$BatchSenderThread(mux,
						"MobileServiceMux.Listener.processEvents")
						.start();
					}
		
					for (int i = 0; i < events.length; i++) {
						mux.requestQueue.addElement(events[i]);
					}
					mux.lock.notifyAll();
				}
			}
		}
	
}
