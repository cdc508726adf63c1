/*
 * One shared cached thread pool: threads are created on demand and reused once idle.
 */
package com.avast.android.lib.cloud.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Helper executor for asynchronous tasks.
 */
public class AsyncExecutor {

    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
}
