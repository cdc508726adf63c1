package com.avast.android.sdk.antitheft.internal.protection.theftie;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;

import com.avast.android.sdk.antitheft.exception.TakeTheftieFailedException;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.protection.theftie.Theftie;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieConfig;

import javax.inject.Inject;

/**
 * Takes one picture as a config asks: with the front or main camera, once the screen is on if
 * asked (the thief is looking at it then).
 */
public class TakePictureManager {

    /** How long a picture waits for the screen to go on. */
    private static final long SCREEN_ON_TIMEOUT_MS = 30000;

    @Inject
    Context mContext;

    @Inject
    StateProvider mStateProvider;

    @Inject
    CameraProvider mCameraProvider;

    @Inject
    public TakePictureManager() {
    }

    /**
     * Blocks until the picture is taken; call it off the main thread.
     */
    public Theftie takePicture(TheftieConfig config) throws TakeTheftieFailedException {
        int cameraId = mCameraProvider.getCameraId(config.isFrontCamera());
        if (config.isWaitForScreenOn()) {
            PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
            long deadline = SystemClock.uptimeMillis() + SCREEN_ON_TIMEOUT_MS;
            while (!powerManager.isInteractive() && SystemClock.uptimeMillis() < deadline) {
                SystemClock.sleep(500);
            }
        }
        final byte[] picture = mCameraProvider.takePicture(cameraId, config.isFaceDetection());
        return new Theftie() {
            @Override
            public byte[] getImageBytes() {
                return picture;
            }
        };
    }
}
