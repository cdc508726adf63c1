package com.avast.android.sdk.antitheft.internal.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.cloud.CloudServiceConnectListener;
import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieQueueService;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.FileAttachment;
import com.avast.mobilecloud.api.at.Type;
import com.avast.mobilecloud.api.at.UpdateRequest;
import com.avast.mobilecloud.api.at.UploadedFile;
import com.google.android.gms.auth.GoogleAuthUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.command.CommandServer;
import stub.drive.DriveServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = CloudUploadTest.GoogleSignIn.class,
        instrumentedPackages = "com.google.android.gms.auth")
public class CloudUploadTest {

    /** Google's sign-in on the device: tokens from the stand-in Drive for the device's Google accounts. */
    @Implements(GoogleAuthUtil.class)
    public static class GoogleSignIn {
        @Implementation
        protected static String getToken(Context context, String accountName, String scope) {
            Account account = new Account(accountName, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
            for (Account onDevice : AccountManager.get(context).getAccountsByType(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE)) {
                if (onDevice.equals(account)) {
                    return DriveServer.signIn(accountName, scope.startsWith("oauth2:server:"));
                }
            }
            throw new IllegalArgumentException("No such account");
        }

        @Implementation
        protected static void invalidateToken(Context context, String token) {
        }
    }

    private static final String OWNER = "owner@gmail.com";

    private final Application app = RuntimeEnvironment.getApplication();

    private final List<String> heard = new CopyOnWriteArrayList<>();

    private final CloudServiceConnectListener listener = new CloudServiceConnectListener() {
        @Override
        public void onServiceConnected(CloudServiceEnum service) {
            heard.add("connected");
        }

        @Override
        public void onServiceConnectionError(CloudServiceEnum service, String error) {
            heard.add("failed");
        }
    };

    private static boolean connectionFailureSent() {
        return SdkSetup.device().events.stream().anyMatch(e -> e.event_type == EventRequest.EventType.CLOUD_CONNECTION_FAILED);
    }

    /** The backend's TAKE_PICTURE: the picture is on Drive and the backend has its Drive id. */
    private static DriveServer.File pictureUploaded() throws Exception {
        String id = PhoneSetup.command(Type.TAKE_PICTURE);
        PhoneSetup.await(() -> !CommandServer.INSTANCE.get(id).data.isEmpty());
        UploadedFile uploaded = FileAttachment.ADAPTER.decode(CommandServer.INSTANCE.get(id).data.get(0).content).uploaded;
        assertEquals(UploadedFile.CloudService.GOOGLE_DRIVE, uploaded.cloud_service);
        return DriveServer.files(OWNER).stream().filter(f -> f.id.equals(uploaded.file_id)).findFirst().get();
    }

    @Test
    public void aConnectedDriveGetsTheCommandsFilesAFailedConnectionIsReportedUploadsWaitForConnectivity() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(AccountManager.get(app)).addAccount(new Account(OWNER, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE));
        AntiTheft antiTheft = PhoneSetup.protectedDevice("guid-cloud");
        Activity host = Robolectric.buildActivity(SdkSetup.HostActivity.class).setup().get();
        antiTheft.getCloudUploadProvider().addConnectListener(listener);

        antiTheft.getCloudUploadProvider().connectService(host, CloudServiceEnum.GOOGLE_DRIVE, "stranger@gmail.com");
        SdkSetup.await(() -> connectionFailureSent() && heard.contains("failed"));

        antiTheft.getCloudUploadProvider().connectService(host, CloudServiceEnum.GOOGLE_DRIVE, OWNER);
        SdkSetup.await(() -> heard.contains("connected") && SdkSetup.device().status.get(UpdateRequest.Change.Key.Cloud.GOOGLE_DRIVE_AUTH_CODE.getValue()) != null);
        assertTrue(ByteUtils.decodeUtf8(SdkSetup.device().status.get(UpdateRequest.Change.Key.Cloud.GOOGLE_DRIVE_AUTH_CODE.getValue())).startsWith("code-"));

        DriveServer.File picture = pictureUploaded();
        DriveServer.File folder = DriveServer.files(OWNER).get(0);
        assertEquals("Anti-Theft", folder.name);
        assertEquals(folder.id, picture.parent);
        assertTrue(picture.name.endsWith(".jpg"));

        // offline, the upload waits until the device is online again
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        String id = PhoneSetup.command(Type.TAKE_PICTURE);
        PhoneSetup.await(() -> CommandServer.INSTANCE.get(id).confirmedError != null
                && !PhoneSetup.isRunning(TheftieQueueService.class));
        assertTrue(CommandServer.INSTANCE.get(id).data.isEmpty());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        PhoneSetup.await(() -> !CommandServer.INSTANCE.get(id).data.isEmpty());
        assertEquals(3, DriveServer.files(OWNER).size());
    }
}
