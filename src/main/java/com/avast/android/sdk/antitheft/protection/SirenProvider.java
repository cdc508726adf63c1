package com.avast.android.sdk.antitheft.protection;

/**
 * Start and stop declare no exceptions. isSirenPlaying reports the current state.
 */
public interface SirenProvider {

    void startSiren();

    void stopSiren();

    /**
     * @return true if the Siren is playing, false otherwise
     */
    boolean isSirenPlaying();
}
