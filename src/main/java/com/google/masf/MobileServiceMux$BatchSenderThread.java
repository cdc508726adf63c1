/*
 * Worker thread that drains the mux request queue into batches of up to 32 KB of request streams,
 * posts each batch behind the shared header as one HTTP body, and dispatches the responses. run
 * waits on mux.lock, builds a batch and calls handleBatch, which opens the connection, calls
 * sendBatch, then sorts the outcome into failures, retries or per-response handler threads.
 * running and sending are shared with SendTimeoutTask under mux.lock. The task clears running to
 * stop a hung worker, and sendBatch then reports 580 so that handleBatch leaves those requests to
 * the task.
 */
package com.google.masf;

import com.google.common.io.GoogleHttpConnection;
import com.google.common.io.IoUtil;
import com.google.masf.protocol.DelimitedResponse;
import com.google.masf.protocol.ProtocolReader;
import com.google.masf.protocol.Request;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.TimerTask;
import java.util.Vector;

final class MobileServiceMux$BatchSenderThread extends Thread {

	final MobileServiceMux mux;
	/**
	 * Cleared by SendTimeoutTask under mux.lock; once it is false, run leaves its loop and
	 * sendBatch returns 580.
	 */
	boolean running=true;
	/**
	 * True only while the body is written and the response code is awaited; SendTimeoutTask reads
	 * it to decide whether the worker is hung.
	 */
	boolean sending=false;


	public MobileServiceMux$BatchSenderThread(MobileServiceMux mux, String threadName) {
		super(threadName);
		this.mux=mux;
	}

	/**
	 * Returns the HTTP response code, or 580 if the timeout task stopped this worker in the
	 * meantime; the requests are disposed in every case.
	 */
	private int sendBatch(GoogleHttpConnection conn, Object[] requests)
			throws IOException {
		final Object[] myRequests = requests;

		TimerTask hangTask = new MobileServiceMux$BatchSenderThread$SendTimeoutTask(this, myRequests);
		int length = 0;
		int responseCode;

		try {
			// Assign IDs to each Request.
			for (int i = 0; i < requests.length; i++) {
				Request r = (Request) requests[i];
				// IDs come from the mux's synchronized counter, so handleBatch can match responses
				// back to requests by ID.
				r.setId(mux.nextRequestId());
			}

			InputStream[] streams = new InputStream[requests.length];

			// Content-Length is the header stream length plus each request's stream length, e.g.
			// 40 + 100 + 200 = 340.
			length = mux.headerRequest.getStreamLength();

			for (int i = 0; i < requests.length; i++) {
				Request r = (Request) requests[i];
				streams[i] = r.getInputStream();
				length += r.getStreamLength();
			}

			// The body is the header followed by every request stream in array order, and
			// handleBatch reads the responses back in that same order.
			SequenceInputStream inpStr = new SequenceInputStream(
					mux.headerRequest.getInputStream(),
					new SequenceInputStream(streams));

			synchronized (mux.lock) {
				sending=true;
			}

			// The watchdog is armed for 20000 ms; if the write or getResponseCode is still
			// blocking by then, SendTimeoutTask takes over the requests.
			mux.timer.schedule(hangTask, 20000);

			conn.setConnectionProperty("Content-Length", Integer.toString(length));
			conn.setConnectionProperty("Content-Type", "application/binary");

			DataOutputStream ostr = conn.openDataOutputStream();
			IoUtil.copyStream(inpStr, ostr);
			ostr.flush();
			ostr.close();

			responseCode=conn.getResponseCode();

			synchronized (mux.lock) {
				sending=false;
			}

			mux.bytesSent += length;

		} finally {
			// Cancels the watchdog whether the send succeeded or threw.
			hangTask.cancel();

			// Now, dispose of each created stream.
			for (int i = 0; i < requests.length; i++) {
				Request r = (Request) requests[i];
				if (r != null)
					r.dispose();
			}
		}

		// The timeout task marked this worker as hung.
		synchronized (mux.lock) {
			// If the timeout already fired, the requests belong to it, and returning 580 tells
			// handleBatch to leave them alone.
			if (!running)
				responseCode=580;
		}
		return responseCode;
	}

	/**
	 * Synchronized on this worker, so it handles one batch at a time. Each slot in requests is set
	 * to null once its request is dealt with, so the later sweeps that retry whatever is left
	 * never act on a request twice.
	 */
	private synchronized void handleBatch(Object[] requests) {
		GoogleHttpConnection conn = null;
		try {
			Exception ex = null;
			String responseContentType = null;
			int code = 0;
			try {
				conn = mux.connectionFactory
						.createConnection(mux.url, true);

				// When secure transport is required and the connection isn't end-to-end secure,
				// every request fails with -1 and nothing is sent.
				if (mux.requireSecure && !conn.isEndToEndSecure()) {
					// No security, fail all our requests.
					MobileServiceMux.failRequests(requests, -1);
					return;
				}

				code = sendBatch(conn, requests);
				responseContentType = conn.getContentType();
			} catch (IOException x) {
				ex = x;
			} catch (RuntimeException x) {
				ex = x;
			}

			// On 580 the send timed out and the timeout task already
			// handled the requests.
			if (code != 580) {
			try {
				// ex holds any IOException or RuntimeException from opening or sending. Code -2
				// fails the requests with no retry, while 560 goes through the retry policy.
				if (ex != null) {
					if (ex instanceof IOException) {
						// A message ending in "-3" is treated as a security failure.
						if (ex.getMessage() != null && ex.getMessage().endsWith("-3")) {
							MobileServiceMux.failRequests(requests, -2);
							mux.notifyNetworkError(0);
							mux.notifyFailure();
						} else {
							// We probably did fail to send each request.
							for (int k = 0; k < requests.length; k++) {
								Request r = (Request) requests[k];
								if (r != null)
									mux.retryOrFailRequest(r, 560);

								requests[k] = null;
							}
						}
					} else if (ex instanceof SecurityException) {
						// Fail each request without retrying.
						MobileServiceMux.failRequests(requests, -2);
						mux.notifyNetworkError(0);
						mux.notifyFailure();
					} else {
						// We probably did fail to send each request. Queue
						// retries.
						for (int k = 0; k < requests.length; k++) {
							Request r = (Request) requests[k];
							if (r != null)
								mux.retryOrFailRequest(r, 560);
							requests[k] = null;
						}
					}
				} else if (code == 501) {
					// 501 fails all requests outright and reports network error kind 2, as does
					// any other code apart from 502 and 200, further down.
					MobileServiceMux.failRequests(requests, 501);
					mux.notifyNetworkError(2);
					mux.notifyFailure();
				} else if (code == 502) {
					// Retry these requests with the normal retry policy.
					for (int k = 0; k < requests.length; k++) {
						Request r = (Request) requests[k];
						if (r != null)
							mux.retryOrFailRequest(r, 502);
						requests[k] = null;
					}
				} else if (code != 200) {
					// Entire service failure
					MobileServiceMux.failRequests(requests, code);
					mux.notifyNetworkError(2);
					mux.notifyFailure();
				} else if (responseContentType == null
						|| !responseContentType
								.equals("application/binary")) {
					// Unexpected content type; queue retries.
					for (int k = 0; k < requests.length; k++) {
						Request r = (Request) requests[k];
						if (r != null)
							mux.retryOrFailRequest(r, 560);
						requests[k] = null;
					}
				} else {
					// Handle each response.
					// Do the retries upon synchronous handling.
					try {
						// Response bytes are counted from the connection's reported length before
						// anything is read.
						mux.bytesReceived += conn.getLength();

						DataInputStream inpStr = conn
								.openDataInputStream();
						ProtocolReader in = new ProtocolReader(inpStr);
						int i = 0;
						// Responses are read in order, and response i must carry the ID of request
						// i; for example, requests with IDs 7 and 8 expect responses 7 and then 8.
						while (i < requests.length) {
							DelimitedResponse resp = in.readResponse();
							if (resp != null) {
								Request req = (Request) requests[i];
								requests[i] = null;

								// A mismatched ID drops the response and retries that request with
								// 560. The index still advances, so later pairs are compared by
								// position.
								if (req.getId() != resp.getId()) {
									// The response doesn't belong to this
									// request. Queue a retry for it.
									resp.bufferAndDetach();
									mux.retryOrFailRequest(req, 560);
								} else if (resp.getStatusCode() == 550) {
									// Status 550 detaches the response and retries only this
									// request, with code 550.
									resp.bufferAndDetach();
									// retry.
									mux.retryOrFailRequest(req, 550);
								} else {
									// Each good response gets its own handler thread, so the
									// listener callback runs apart from the loop that reads the
									// rest of the stream.
									MobileServiceMux$BatchSenderThread$ResponseHandlerThread thr = new MobileServiceMux$BatchSenderThread$ResponseHandlerThread(
											this, "MobileServiceMux.handleResponse()",
											req, resp);

									thr.start();
								}

								i++;
							} else {
								// End of data stream.
								break;
							}
						}
						in.close();

					} catch (IOException x) {
						// exception reading; remaining requests are retried below.
					} catch (RuntimeException x) {
						// exception reading; remaining requests are retried below.
					} finally {
						// Queue for retry any requests that got no response.
						for (int k = 0; k < requests.length; k++) {
							// Requests whose response never arrived, because the stream ended or
							// reading threw, are still non-null here and are retried with 560.
							Request r = (Request) requests[k];
							if (r != null)
								mux.retryOrFailRequest(r, 560);

							requests[k] = null;
						}
						IoUtil.closeConnection(conn);
					}
				}
			} catch (RuntimeException x) {
				// Recovery for any unexpected exception above:
				// queue retries for everything still pending.
				for (int k = 0; k < requests.length; k++) {
					// Also catches the RuntimeException that retryOrFailRequest throws when an
					// error response can't be delivered.
					Request r = (Request) requests[k];
					if (r != null) {
						mux.retryOrFailRequest(r, 560);
					}
					requests[k] = null;
				}
			}
			}

		} finally {
			IoUtil.closeConnection(conn);
		}
	}

	/**
	 * Registers as an active worker, then loops: wait for queued requests, build a batch, send it.
	 * It leaves the loop only when running is cleared, which only SendTimeoutTask does after
	 * raising activeSends, so on exit it lowers both counters.
	 */
	public final void run() {
		try {
			synchronized (mux.lock) {
				mux.activeWorkers++;
			}

			while (true) {
				synchronized (mux.lock) {
					// idleWorkers counts the workers blocked here, and BatchEventListener starts a
					// new worker only when it is zero.
					mux.idleWorkers++;
					// Woken by notifyAll from BatchEventListener after new requests are appended.
					while (running && mux.requestQueue.size() == 0) {
						try {
							mux.lock.wait();
						} catch (InterruptedException x) {
						}
					}
					mux.idleWorkers--;

					if (!running) {
						// This worker was stopped.
						break;
					}
				}

				Vector requestBatch = null;
				int batchSize = 0;

				Request request;
				// Pulls requests off the queue until it is empty or the batch would pass 32 KB. An
				// IOException on one request removes it and reports it to its listener outside the
				// lock, and the loop then goes on.
				do {
					IOException ex = null;
					synchronized (mux.lock) {
						request = null;

						while (mux.requestQueue.size() > 0) {
							request = (Request) mux.requestQueue
									.elementAt(0);

							int streamLength;
							try {
								// Only the length is needed here; the request is disposed at once
								// because sendBatch asks for its stream again later.
								streamLength = request.getStreamLength();
								request.dispose();
							} catch (IOException ioEx) {
								mux.requestQueue.removeElementAt(0);
								ex = ioEx;
								break;
							}

							// The first request always joins the batch, even if it alone is over
							// 32 KB, so an oversized request still gets sent.
							if (requestBatch == null) {
								requestBatch = new Vector();
							} else {
								// Example: with 30000 bytes batched, a 3000-byte request gives
								// 33000 > 32768, so it stays queued for the next batch.
								if (batchSize + streamLength > 32 * 1024) {
									// Too much. Stop reading requests
									// from the queue.
									request = null;
									break;
								}
							}
							mux.requestQueue.removeElementAt(0);
							requestBatch.addElement(request);
							batchSize += streamLength;
						}
					}
					if (ex != null)
						request.getListener().requestException(request, ex);

				} while (request != null);

				if (requestBatch != null) {
					// The array is typed Request[], so the casts in sendBatch and handleBatch
					// hold.
					Object[] requests = new Request[requestBatch.size()];
					requestBatch.copyInto(requests);
					handleBatch(requests);
				}
			}

			synchronized (mux.lock) {
				mux.activeWorkers--;
				mux.activeSends--;
			}

		} catch (Throwable x) {
			x.printStackTrace();
		}
	}

}
