package com.avast.android.sdk.antitheft.internal.protection.theftie;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.avast.android.sdk.antitheft.exception.TakeTheftieFailedException;
import com.avast.android.sdk.antitheft.exception.TakeTheftieFailedException.TheftieFailedEnum;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Takes pictures through the platform camera without showing a preview.
 */
@SuppressWarnings("deprecation")
public class CameraProviderImpl implements CameraProvider {

    private final Context context;

    public CameraProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public int getCameraId(boolean frontCamera) throws TakeTheftieFailedException {
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            throw new TakeTheftieFailedException(TheftieFailedEnum.NO_CAMERA, "The device has no camera");
        }
        int facing = frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        throw new TakeTheftieFailedException(TheftieFailedEnum.CAMERA_ID_NOT_FOUND, "No camera facing " + (frontCamera ? "front" : "back"));
    }

    @Override
    public byte[] takePicture(int cameraId, boolean faceDetection) throws TakeTheftieFailedException {
        Camera camera;
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new TakeTheftieFailedException(TheftieFailedEnum.OPEN_CAMERA_FAILED, "Unable to open camera " + cameraId, e);
        }
        try {
            if (faceDetection && camera.getParameters().getMaxNumDetectedFaces() <= 0) {
                throw new TakeTheftieFailedException(TheftieFailedEnum.FACE_DETECTION_NOT_SUPPORT, "Camera " + cameraId + " detects no faces");
            }
            final CountDownLatch latch = new CountDownLatch(1);
            final AtomicReference<byte[]> picture = new AtomicReference<>();
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.startPreview();
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    picture.set(data);
                    latch.countDown();
                }
            });
            latch.await(10, TimeUnit.SECONDS);
            if (picture.get() == null) {
                throw new TakeTheftieFailedException(TheftieFailedEnum.OPEN_CAMERA_FAILED, "Camera " + cameraId + " took no picture");
            }
            return picture.get();
        } catch (TakeTheftieFailedException e) {
            throw e;
        } catch (Exception e) {
            throw new TakeTheftieFailedException(TheftieFailedEnum.OPEN_CAMERA_FAILED, "Taking a picture failed", e);
        } finally {
            camera.release();
        }
    }
}
