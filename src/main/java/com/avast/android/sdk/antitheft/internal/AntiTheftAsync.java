/*
 * Holds one static thread pool for background work, created when the class loads. Its size comes
 * from the processor count, its queue is bounded, its threads get numbered names, and tasks it
 * cannot take are logged and dropped.
 */
package com.avast.android.sdk.antitheft.internal;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AntiTheftAsync {

    private static final int availableProcessors = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors, the core size is 6 and the maximum is 11.
     */
    private static final int corePoolSize = availableProcessors + 2;
    private static final int maxPoolSize = (availableProcessors * 2) + 3;

    /**
     * ThreadPoolExecutor starts threads beyond the core size only once this 128-slot queue is
     * full.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    private static final ThreadFactory threadFactory = new ThreadFactory() {

        private final AtomicInteger threadCounter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            // The counter starts at 1, so threads are named #1, #2 and so on.
            return new Thread(runnable, "AntiTheftThread #" + threadCounter.getAndIncrement());
        }
    };
    /**
     * This runs when the queue is full and all maximum threads are busy, or after shutdown. The
     * task is skipped and the caller gets no exception.
     */
    private static RejectedExecutionHandler rejectionHandler =
            new RejectedExecutionHandler() {
                @Override
                public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
                    LH.logger
                            .error("Failed to execute runnable on executor");

                }
            };

    /**
     * Threads above the core size end after one idle second.
     */
    public static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1L, TimeUnit.SECONDS, workQueue,
                    threadFactory, rejectionHandler);
}
