package com.avast.android.billing.internal.util;

import android.os.AsyncTask;

/**
 * Runs the billing tasks side by side rather than queued behind the app's other tasks.
 */
public final class TaskRunner {

	private TaskRunner() {
	}

	@SafeVarargs
	public static <P> void executeTask(AsyncTask<P, ?, ?> task, P... params) {
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}
}
