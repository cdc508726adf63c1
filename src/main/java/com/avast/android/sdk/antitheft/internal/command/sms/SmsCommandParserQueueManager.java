package com.avast.android.sdk.antitheft.internal.command.sms;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueue;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueueService;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Parses received SMS on its own thread: commands go to the command queue, refused command SMS
 * are reported to the backend as failed SMS commands, other SMS are left alone.
 */
public class SmsCommandParserQueueManager {

    private final Context context;

    private final CommandQueue commandQueue;

    private final EventRequestProvider eventRequestProvider;

    private final Queue<SmsMessageParser> parsers = new ConcurrentLinkedQueue<>();

    private volatile boolean running = false;

    public SmsCommandParserQueueManager(Context context, CommandQueue commandQueue, EventRequestProvider eventRequestProvider) {
        this.context = context;
        this.commandQueue = commandQueue;
        this.eventRequestProvider = eventRequestProvider;
    }

    public void handleMessage(long timestamp, String number, String content) {
        parsers.add(new SmsMessageParser(timestamp, number, content));
        synchronized (this) {
            if (!running) {
                running = true;
                Thread parseThread = new Thread(parseRunnable);
                parseThread.setName("AntiTheftThread#SCPQM");
                parseThread.start();
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    private final Runnable parseRunnable = new Runnable() {
        @Override
        public void run() {
            while (true) {
                SmsMessageParser parser;
                while ((parser = parsers.poll()) != null) {
                    InternalCommand command = parser.parse();
                    if (command != null) {
                        commandQueue.add(command);
                    } else if (parser.getFailedInfo() != null) {
                        LH.logger.info("SMS command refused: " + parser.getFailedInfo().getReason());
                        eventRequestProvider.sendFailedSmsEvent(parser.getFailedInfo());
                    }
                }
                synchronized (SmsCommandParserQueueManager.this) {
                    if (parsers.isEmpty()) {
                        running = false;
                        break;
                    }
                }
            }
            // try to stop the service
            CommandQueueService.sendStopBroadcast(context);
        }
    };
}
