package com.avast.android.sdk.antitheft.internal.protection.theftie;

import com.avast.android.sdk.antitheft.exception.TakeTheftieFailedException;

/**
 * Takes still pictures with the device's cameras.
 */
public interface CameraProvider {

    /**
     * @return the id of the camera facing the given way
     * @throws TakeTheftieFailedException when the device has no camera, or none facing that way
     */
    int getCameraId(boolean frontCamera) throws TakeTheftieFailedException;

    /**
     * Takes a JPEG picture; blocks until it is taken.
     *
     * @param faceDetection true when the camera must be able to detect faces
     */
    byte[] takePicture(int cameraId, boolean faceDetection) throws TakeTheftieFailedException;
}
