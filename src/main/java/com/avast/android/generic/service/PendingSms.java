package com.avast.android.generic.service;

/**
 * A DATA SMS whose parts are still arriving.
 */
class PendingSms {

    final String sender;
    final int partCount;
    final byte[][] parts;

    PendingSms(String sender, int partCount) {
        this.sender = sender;
        this.partCount = partCount;
        this.parts = new byte[partCount][];
    }
}
