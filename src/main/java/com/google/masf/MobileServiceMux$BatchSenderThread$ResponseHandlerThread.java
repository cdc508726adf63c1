/*
 * Runs one request's completion callback on its own thread. If the request's listener reports
 * done, every mux listener is told. Otherwise the request is resubmitted after its retry timeout,
 * when it allows a retry.
 */
package com.google.masf;

import com.google.masf.protocol.DelimitedResponse;
import com.google.masf.protocol.Request;

import java.io.IOException;

final class MobileServiceMux$BatchSenderThread$ResponseHandlerThread extends Thread {

	private MobileServiceMux$BatchSenderThread worker;
	private Request request;
	private DelimitedResponse response;

	MobileServiceMux$BatchSenderThread$ResponseHandlerThread(MobileServiceMux$BatchSenderThread worker, String threadName, Request request, DelimitedResponse response) {
		super(threadName);
		this.worker=worker;
		this.request=request;
		this.response=response;
	}

	public final void run() {
		try {
			boolean done = false;
			try {
				done = request.getListener().requestComplete(request,response);
			} catch (IOException e) {
				// Treated as not done; retried below if allowed.
			}

			if (done) {

				MobileServiceMux$Listener[] listeners = worker.mux.getListeners();
				for (int i=0;i<listeners.length;i++) {
					listeners[i].onRequestComplete(request);
				}
			}

			if (!done) {
				if (request.shouldRetry()) {
					worker.mux.submitRequest(request,request.getRetryTimeout(),true);
				}
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		} finally {
			// The response is buffered and detached even when the callback throws, and any
			// IOException from that is ignored.
			try {
				response.bufferAndDetach();
			} catch (IOException e) {
			}
		}
	}
}
