package com.avast.android.badnews;

import android.content.Context;

import com.avast.android.badnews.logging.BadNewsAlfLogger;
import com.avast.android.badnews.proto.BadNewsProto;
import com.avast.android.streamback.SbPlugin;
import com.avast.android.streamback.StreamBackBackendType;
import com.avast.android.streamback.android.StreamBackType;
import com.avast.android.streamback.android.StreamBackWrapper;
import com.google.protobuf.ByteString;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Single consumer of a static queue, so the queue is shared by every instance.
 */
class BadNewsUploadThread extends Thread {

    private final Context context;

    private static final BlockingQueue<BadNewsProto.BadNews> queue = new LinkedBlockingQueue<>();

    BadNewsUploadThread(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        while (true) {
            try {
                // Blocks until at least one report arrives, then drains the rest, so a burst of
                // reports goes out in one request.
                BadNewsProto.BadNews news = queue.take();

                // consume all enqueued objects as soon as we get at least one
                BadNewsProto.BadNewsletter.Builder newsletter = BadNewsProto.BadNewsletter.newBuilder();
                // Logs are read when a batch is sent, not when the report is made, so they may
                // contain later entries.
                newsletter.addBadNews(attachLogs(news));

                while ((news = queue.poll()) != null) {
                    newsletter.addBadNews(attachLogs(news));
                }

                // enqueued BadNews objects consumed, pack and send
                if (BadNews.isSandbox()) {
                    StreamBackWrapper.sendRequest(context, null, SbPlugin.ANDROIDBADNEWS, StreamBackType.NOTHING, newsletter.build().toByteArray(), StreamBackBackendType.SANDBOX);
                } else {
                    StreamBackWrapper.sendRequest(context, null, SbPlugin.ANDROIDBADNEWS, StreamBackType.NOTHING, newsletter.build().toByteArray());
                }

            } catch (InterruptedException e) {
                // terminate thread
                break;
            } catch (Throwable t) {
                // no matter what happens we want to continue working
            }
        }

        // restore the interrupted status
        Thread.currentThread().interrupt();
    }

    /**
     * The queue is unbounded, so offer fails only once Integer.MAX_VALUE entries are waiting.
     */
    boolean enqueue(BadNewsProto.BadNews badNews) {
        return queue.offer(badNews);
    }

    /**
     * Adds the current logs to the given badnews object to provide more details about current problem.
     */
    private BadNewsProto.BadNews attachLogs(BadNewsProto.BadNews badNews) {
        BadNewsProto.BadNews.Builder b = BadNewsProto.BadNews.newBuilder(badNews);
        // add zipped log
        byte[] zip = BadNewsAlfLogger.getLogBytes();
        if (zip != null) {
            // The zipped log goes into the tag field; a null log leaves it unset.
            b.setTag(ByteString.copyFrom(zip));
        }

        // add all log entries
        byte[][] logEntries = BadNewsAlfLogger.getLogEntries();
        if (logEntries != null) {
            for (int i = 0; i < logEntries.length; i++) {
                // Null entries are skipped rather than sent as empty data.
                if (logEntries[i] != null) {
                    b.addExtraData(ByteString.copyFrom(logEntries[i]));
                }
            }
        }

        return b.build();
    }
}
