package com.avast.android.push;

import android.os.Bundle;

/**
 * A message listener that handles messages based on push modules.
 */
public interface ModulePushMessageListener {

    /**
     * Triggered when a new message is received for the given module.
     * @param module Module name.
     * @param bundle Message's content.
     */
    void onModuleMessage(String module, Bundle bundle);

    /**
     * @return The module's name for which the messages should be passed to {@link #onModuleMessage(String, android.os.Bundle)} method.
     */
    String getModuleName();
}
