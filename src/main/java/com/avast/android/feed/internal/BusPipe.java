/*
 * Extends Otto's Bus so that every post is delivered on the main thread. A post made on the main
 * looper's thread dispatches at once, while a post from any other thread is wrapped in a Message
 * and replayed by a Handler bound to the main looper. Dispatch, registration and unregistration
 * all go to the wrapped bus when one was given, and fall back to this bus's own behaviour when it
 * is null.
 */
package com.avast.android.feed.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/** Simple helper class used to pipe custom otto bus to main otto bus of app */
public class BusPipe extends Bus {

    private static final Looper mainLooper = Looper.getMainLooper();

    /**
     * Runs on the main thread and re-posts whatever event the message carries.
     */
    private final Handler handler = new Handler(mainLooper) {
        @Override
        public void handleMessage(Message inputMessage) {
            final Object event = inputMessage.obj;
            dispatch(event);
        }
    };

    /**
     * When null, this bus serves its own subscribers instead of forwarding.
     */
    private Bus wrappedBus;

    public BusPipe(Bus wrappedBus) {
        // ThreadEnforcer.ANY turns off Otto's thread check for this bus's own fallback paths.
        super(ThreadEnforcer.ANY, "FeedBus");
        this.wrappedBus = wrappedBus;
    }

    @Override
    public void post(Object event) {
        // Compares looper identity to tell whether the caller is already on the main thread.
        if (Looper.myLooper() == mainLooper) {
            dispatch(event);
        } else {
            // The what code 0 is ignored by the handler; only obj, the event, matters.
            Message msg = handler.obtainMessage(0, event);
            handler.sendMessage(msg);
        }
    }

    @Override
    public void register(Object object) {
        if (wrappedBus != null) {
            wrappedBus.register(object);
        } else {
            super.register(object);
        }
    }

    @Override
    public void unregister(Object object) {
        if (wrappedBus != null) {
            wrappedBus.unregister(object);
        } else {
            super.unregister(object);
        }
    }

    private void dispatch(Object event) {
        if (wrappedBus != null) {
            wrappedBus.post(event);
        } else {
            super.post(event);
        }
    }

}
