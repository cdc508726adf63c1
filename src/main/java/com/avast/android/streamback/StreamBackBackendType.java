package com.avast.android.streamback;

/**
 * Which StreamBack backend a client sends to.
 */
public enum StreamBackBackendType {
    PRODUCTION,
    SANDBOX
}
