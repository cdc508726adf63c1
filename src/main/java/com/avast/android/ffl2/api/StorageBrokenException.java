package com.avast.android.ffl2.api;

import java.io.IOException;

/**
 * The auth storage cannot commit values, so no key is refreshed over it.
 */
public class StorageBrokenException extends IOException {
    public StorageBrokenException() {
        super("FFL2 storage is broken");
    }
}
