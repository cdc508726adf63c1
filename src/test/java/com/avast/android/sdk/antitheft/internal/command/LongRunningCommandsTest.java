package com.avast.android.sdk.antitheft.internal.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueueService;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;
import com.avast.android.sdk.antitheft.internal.protection.record.RecordAudioService;
import com.avast.android.sdk.antitheft.protection.RecordAudioProvider;
import com.avast.mobilecloud.api.at.ConfirmError;
import com.avast.mobilecloud.api.at.DataRequest;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import stub.command.CommandServer;

/**
 * LOCATE, RECORD_AUDIO and TAKE_PICTURE: their work goes on after the command queue is done, until
 * it ends by itself or a stop command ends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LongRunningCommandsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static Location fix(double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(14.42);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private static Set<Double> latitudes(CommandServer.Command locate) {
        Set<Double> latitudes = new HashSet<>();
        for (DataRequest data : locate.data) {
            try {
                latitudes.add(DataRequest.Content.Locate.ADAPTER.decode(data.content).latitude);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        return latitudes;
    }

    @Test
    public void locateOnceOrUntilStopped() throws Exception {
        Commands.protectedDevice("guid-cmd-locate");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationReportingProvider reporting = AntiTheftCore.getInstance().getComponent().getLocationReportingProvider();

        // one fix: the owner of an SMS command gets it as a location event
        assertEquals(Commands.OWNER + ": Locating the phone.", Commands.sms("1357 LOCATE"));
        shadowOf(locationManager).simulateLocation(fix(50.01));
        PhoneSetup.await(() -> SdkSetup.device().events.stream().anyMatch(e -> e.event_type == EventRequest.EventType.LOCATION));
        assertFalse(reporting.isReporting());

        // every 5 minutes, each fix sent as the command's data, past the queue
        CommandServer.Command locate = Commands.push(Type.LOCATE, Commands.minutes(5));
        assertEquals(0, (int) locate.confirmedError);
        PhoneSetup.await(() -> !PhoneSetup.isRunning(CommandQueueService.class));
        assertTrue(reporting.isReporting());
        shadowOf(locationManager).simulateLocation(fix(50.02));
        PhoneSetup.await(() -> latitudes(locate).contains(50.02));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        shadowOf(locationManager).simulateLocation(fix(50.03));
        PhoneSetup.await(() -> latitudes(locate).contains(50.03));

        assertEquals(Commands.OWNER + ": Location reporting stopped.", Commands.sms("1357 LOCATE STOP"));
        assertFalse(reporting.isReporting());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        shadowOf(locationManager).simulateLocation(fix(50.04));
        PhoneSetup.await(() -> true);
        assertFalse(latitudes(locate).contains(50.04));
    }

    @Test
    public void recordAudioEndsByItselfOrOnStop() throws Exception {
        Commands.protectedDevice("guid-cmd-audio");
        assertEquals(ConfirmError.Permission.NO_RUNTIME_PERMISSION.getValue(), (int) Commands.push(Type.RECORD_AUDIO).confirmedError);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordAudioProvider audio = AntiTheftCore.getInstance().getComponent().getRecordAudioProvider();

        assertEquals(Commands.OWNER + ": Audio recording started.", Commands.sms("1357 RECORD_AUDIO 1"));
        PhoneSetup.await(() -> !PhoneSetup.isRunning(CommandQueueService.class) && PhoneSetup.isRunning(RecordAudioService.class));
        assertTrue(audio.isRecording());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        PhoneSetup.await(() -> !audio.isRecording());
        assertEquals(1, app.getFilesDir().listFiles((dir, name) -> name.endsWith(".3gp")).length);

        assertEquals(0, (int) Commands.push(Type.RECORD_AUDIO, Commands.minutes(5)).confirmedError);
        PhoneSetup.await(() -> audio.isRecording() && PhoneSetup.isRunning(RecordAudioService.class));
        assertEquals(0, (int) Commands.push(Type.RECORD_AUDIO, Commands.active(false)).confirmedError);
        PhoneSetup.await(() -> !audio.isRecording() && !PhoneSetup.isRunning(RecordAudioService.class));
        assertEquals(2, app.getFilesDir().listFiles((dir, name) -> name.endsWith(".3gp")).length);
    }

    @Test
    public void takePictureEndsWithThePicture() throws Exception {
        Commands.protectedDevice("guid-cmd-picture");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.clearCameraInfo();
        assertEquals(ConfirmError.TakePicture.NO_CAMERA.getValue(), (int) Commands.push(Type.TAKE_PICTURE).confirmedError);

        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        assertEquals(Commands.OWNER + ": Taking pictures.", Commands.sms("1357 TAKE_PICTURE"));
        PhoneSetup.await(() -> ShadowCamera.getLastOpenedCameraId() == 0);

        // no front camera: the command is confirmed, the picture fails later
        CommandServer.Command front = Commands.push(Type.TAKE_PICTURE,
                Commands.flag(PushPayload.Parameter.Key.TakePicture.FRONT_CAMERA.getValue()));
        assertEquals(ConfirmError.TakePicture.CAMERA_ERROR.getValue(), (int) front.confirmedError);
    }
}
