package com.avast.android.push;

import android.os.Bundle;

/**
 * A simple message listener.
 */
public interface PushMessageListener {

    /**
     * Triggered when a new message is received.
     * @param bundle Message's content.
     */
    void onPushMessage(Bundle bundle);
}
