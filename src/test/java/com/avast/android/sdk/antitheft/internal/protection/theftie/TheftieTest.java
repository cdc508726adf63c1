package com.avast.android.sdk.antitheft.internal.protection.theftie;

import static com.avast.android.sdk.antitheft.PhoneSetup.parameter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.admin.DeviceAdminReceiver;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;

import com.avast.android.antitheft.Screens;
import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.settings.app.ui.AppSettingsActivity;
import com.avast.android.at_play.R;
import com.avast.android.at_play.Sms;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.admin.AdminReceiver;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.FileAttachment;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.SettingKey;
import com.avast.mobilecloud.api.at.StatusValue;
import com.avast.mobilecloud.api.at.Type;
import com.avast.mobilecloud.api.at.UpdateRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import java.io.IOException;
import java.util.stream.Stream;

import okio.ByteString;
import stub.command.CommandServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TheftieTest {

    private static final int FRONT = 1;

    private final Application app = RuntimeEnvironment.getApplication();

    /** The photos the backend has as PASSWORD_CHECK_FAILURE events (wrong password, lost mode). */
    private static Stream<EventRequest> photoEvents() {
        return SdkSetup.device().events.stream()
                .filter(e -> e.event_type == EventRequest.EventType.PASSWORD_CHECK_FAILURE && e.data != null);
    }

    private static EventRequest photoEvent() {
        return photoEvents().findFirst().orElse(null);
    }

    @Before
    public void cameras() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(FRONT, front);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The backend's record of the photo after a wrong password, null when it has none. */
    private static Boolean takePictureAtBackend() {
        ByteString value = SdkSetup.device().status.get(SettingKey.PASSWORD_CHECK_FAILURE.getValue());
        try {
            return value == null ? null : StatusValue.PasswordCheckFailureType.ADAPTER.decode(value).take_picture;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private void wrongPassword() {
        app.sendBroadcast(new Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED).setClass(app, AdminReceiver.class));
    }

    /**
     * On a phone set up through the app's screens, protection on: the app's "Password check"
     * switch (on by the app's defaults) decides whether a wrong password on the device's lock
     * screen takes a photo, and the backend learns each change of it.
     */
    @Test
    @Config(application = AvastAntiTheftApplication.class, qualifiers = "h3000dp")
    public void withPasswordCheckOnAWrongPinTakesAPictureWithTheFrontCameraForTheBackendOffNoneAndTheCommandOne() throws Exception {
        Screens.owner();
        Screens.click(Robolectric.buildActivity(DashboardActivity.class).setup().get().findViewById(R.id.turn_on_button));
        View settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get().findViewById(R.id.settings_list);
        Screens.click(Screens.row(settings, com.avast.android.antitheft.R.string.password_check_settings_title));
        SdkSetup.await(() -> SdkSetup.device() != null);
        PhoneSetup.await(() -> Boolean.FALSE.equals(takePictureAtBackend()));

        // eight wrong passwords on the device's lock screen: reported, no photo
        for (int i = 0; i < 8; i++) {
            wrongPassword();
        }
        PhoneSetup.await(() -> SdkSetup.device().events.stream().anyMatch(e -> e.event_type == EventRequest.EventType.PASSWORD_CHECK_FAILURE));

        Screens.click(Screens.row(settings, com.avast.android.antitheft.R.string.password_check_settings_title));
        PhoneSetup.await(() -> Boolean.TRUE.equals(takePictureAtBackend()));
        wrongPassword();
        PhoneSetup.await(() -> photoEvent() != null);
        assertEquals(FRONT, ShadowCamera.getLastOpenedCameraId());
        assertTrue(FileAttachment.ADAPTER.decode(photoEvent().data).raw.name.endsWith(".jpg"));

        String id = PhoneSetup.command(Type.TAKE_PICTURE,
                parameter(PushPayload.Parameter.Key.TakePicture.FRONT_CAMERA, ByteUtils.encodeBoolean(true)));
        PhoneSetup.await(() -> !CommandServer.INSTANCE.get(id).data.isEmpty());
        assertEquals(Integer.valueOf(0), CommandServer.INSTANCE.get(id).confirmedError);
        assertEquals(FRONT, ShadowCamera.getLastOpenedCameraId());
        FileAttachment picture = FileAttachment.ADAPTER.decode(CommandServer.INSTANCE.get(id).data.get(0).content);
        assertEquals("image/jpeg", picture.raw.mime_type);
        // one photo after a wrong password in all: none while the switch was off, the command's is not one
        assertEquals(1, photoEvents().count());
    }

    /**
     * Lost by SMS ("Take photos of the thief" on by the app's defaults), then found: a later
     * TAKE_PICTURE's photo reaches the backend only under its command, not as the lost mode's.
     */
    @Test
    @Config(application = AvastAntiTheftApplication.class, qualifiers = "h3000dp")
    public void afterLostAndFoundATakePicturePhotoIsNoWrongPasswordPhoto() throws Exception {
        Screens.owner();
        Screens.click(Robolectric.buildActivity(DashboardActivity.class).setup().get().findViewById(R.id.turn_on_button));
        app.sendBroadcast(Sms.deliverIntent("+420777111222", "1357 LOST"));
        PhoneSetup.await(() -> photoEvent() != null);
        app.sendBroadcast(Sms.deliverIntent("+420777111222", "1357 FOUND"));
        PhoneSetup.await(() -> ByteUtils.encodeBoolean(false)
                .equals(SdkSetup.device().status.get(UpdateRequest.Change.Key.StatusKey.LOST.getValue())));

        String id = PhoneSetup.command(Type.TAKE_PICTURE,
                parameter(PushPayload.Parameter.Key.TakePicture.FRONT_CAMERA, ByteUtils.encodeBoolean(true)));
        PhoneSetup.await(() -> !CommandServer.INSTANCE.get(id).data.isEmpty());
        assertEquals(1, photoEvents().count());
    }

    @Test
    public void aLostDeviceTakesThePhotoAndSoundsNoSirenAsTheSwitchesAsk() throws Exception {
        SettingsProvider settings = PhoneSetup.protectedDevice("guid-theftie-lost").getSettingsProvider();
        settings.setTheftieEnabled(true);
        settings.setAlarmEnabled(false);
        PhoneSetup.command(Type.LOST, parameter(PushPayload.Parameter.Key.General.ACTIVE, ByteUtils.encodeBoolean(true)));
        PhoneSetup.await(() -> photoEvent() != null);
        assertFalse(AntiTheftCore.getInstance().getComponent().getInternalSirenProvider().isSirenPlaying());
    }
}
