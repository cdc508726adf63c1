/*
 * Watchdog that fires 20 seconds into a batch send. If the worker is still sending, it stops that
 * worker, counts a hung send, starts a replacement worker, then disposes each request and retries
 * or fails it with code 580.
 */
package com.google.masf;

import com.google.masf.protocol.Request;

import java.util.TimerTask;

final class MobileServiceMux$BatchSenderThread$SendTimeoutTask extends TimerTask {

	private MobileServiceMux$BatchSenderThread worker;
	private Object[] requests;

	MobileServiceMux$BatchSenderThread$SendTimeoutTask(MobileServiceMux$BatchSenderThread worker, Object[] requests) {
		super();
		this.worker=worker;
		this.requests=requests;
	}


	public final void run() {
		synchronized (worker.mux.lock) {
			// When sending is already false the send finished in time, so the task does nothing.
			if (worker.sending) {
				// Ok, our worker-thread is hung. We'd better spawn
				// another one.
				worker.running = false;   // stop the hung worker

				worker.mux.activeSends++;
			} else {
				return;
			}
		}

		new MobileServiceMux$BatchSenderThread(worker.mux,
				"MobileServiceMux.Worker.TimerTask.run()").start();

		for (int i = 0; i < requests.length; i++) {
			Request r = (Request) requests[i];
			if (r != null)
				r.dispose();
		}


		for (int k = 0; k < requests.length; k++) {
			Request r = (Request) requests[k];
			if (r != null)
				worker.mux.retryOrFailRequest(r, 580);

			requests[k] = null;
		}

	}

}
