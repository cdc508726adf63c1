package com.avast.android.sdk.antitheft.protection.theftie;

/**
 * How a picture is taken.
 */
public class TheftieConfig {

    private final boolean frontCamera;

    private final boolean waitForScreenOn;

    private final boolean faceDetection;

    public TheftieConfig(boolean frontCamera, boolean waitForScreenOn, boolean faceDetection) {
        this.frontCamera = frontCamera;
        this.waitForScreenOn = waitForScreenOn;
        this.faceDetection = faceDetection;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public boolean isWaitForScreenOn() {
        return waitForScreenOn;
    }

    public boolean isFaceDetection() {
        return faceDetection;
    }
}
