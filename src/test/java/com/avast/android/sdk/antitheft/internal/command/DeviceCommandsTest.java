package com.avast.android.sdk.antitheft.internal.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.ContactsContract;

import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.dagger.AbstractAntiTheftComponent;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.mobilecloud.api.at.ConfirmError;
import com.avast.mobilecloud.api.at.StatusValue;
import com.avast.mobilecloud.api.at.Type;
import com.avast.mobilecloud.api.at.UpdateRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.io.IOException;

import okio.ByteString;

/**
 * LOCK, SIREN, WIPE, REBOOT, MESSAGE, LAUNCH and FEATURE_EXPLANATION, each from SMS and from push
 * (SIREN and WIPE by push: SirenTest, WipeTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceCommandsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static AbstractAntiTheftComponent sdk() {
        return AntiTheftCore.getInstance().getComponent();
    }

    @Test
    public void lock() throws Exception {
        Commands.protectedDevice("guid-cmd-lock");
        // the owner let the app draw over other apps
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(Commands.OWNER + ": Phone locked.", Commands.sms("1357 LOCK"));
        PhoneSetup.await(() -> sdk().getLockScreenProvider().isLocked());
        assertEquals(0, (int) Commands.push(Type.LOCK, Commands.active(false)).confirmedError);
        PhoneSetup.await(() -> !sdk().getLockScreenProvider().isLocked());
    }

    @Test
    public void siren() throws Exception {
        Commands.protectedDevice("guid-cmd-siren");
        assertEquals(Commands.OWNER + ": Siren on.", Commands.sms("1357 SIREN"));
        assertTrue(sdk().getInternalSirenProvider().isSirenPlaying());
        assertEquals(Commands.OWNER + ": Siren off.", Commands.sms("1357 SIREN OFF"));
        assertFalse(sdk().getInternalSirenProvider().isSirenPlaying());
    }

    @Test
    public void wipe() throws Exception {
        Commands.protectedDevice("guid-cmd-wipe");
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        ContentValues contact = new ContentValues();
        contact.put(ContactsContract.RawContacts.ACCOUNT_NAME, "owner");
        app.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, contact);
        Commands.send("1357 WIPE");
        PhoneSetup.await(() -> !shadowOf(app.getContentResolver()).getDeletedUris().isEmpty());
        assertEquals(ContactsContract.RawContacts.CONTENT_URI.getPath(),
                shadowOf(app.getContentResolver()).getDeletedUris().get(0).getPath());
    }

    @Test
    public void reboot() throws Exception {
        Commands.protectedDevice("guid-cmd-reboot");
        assertEquals(ConfirmError.Permission.NO_ROOT.getValue(), (int) Commands.push(Type.REBOOT).confirmedError);
        assertEquals(Commands.OWNER + ": Command failed.", Commands.sms("1357 REBOOT"));

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS);
        Commands.send("1357 REBOOT");
        PowerManager power = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
        PhoneSetup.await(() -> shadowOf(power).getTimesRebooted() == 1);
    }

    @Test
    public void message() throws Exception {
        Commands.protectedDevice("guid-cmd-message");
        StateProvider state = AntiTheftCore.getInstance().getStateProvider();
        Commands.send("1357 MESSAGE Please call 555 0100");
        PhoneSetup.await(() -> "Please call 555 0100".equals(state.getMessage()));
        assertEquals(0, (int) Commands.push(Type.MESSAGE, Commands.text("Reward offered")).confirmedError);
        assertEquals("Reward offered", state.getMessage());
        assertEquals(ConfirmError.Common.ILLEGAL_PARAMETER.getValue(), (int) Commands.push(Type.MESSAGE).confirmedError);
    }

    @Test
    public void launchAndClose() throws Exception {
        Commands.protectedDevice("guid-cmd-launch");
        Commands.send("1357 LAUNCH");
        PhoneSetup.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(SdkSetup.HostActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        assertEquals(0, (int) Commands.push(Type.LAUNCH, Commands.active(false)).confirmedError);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    private static StatusValue.FeatureListType.FeatureState reportedState(StatusValue.FeatureListType.FeatureType type) {
        ByteString features = SdkSetup.device().status.get(UpdateRequest.Change.Key.App.APP_FEATURES.getValue());
        try {
            for (StatusValue.FeatureListType.SingleFeature feature : StatusValue.FeatureListType.ADAPTER.decode(features).features) {
                if (feature.type == type) {
                    return feature.state;
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return null;
    }

    @Test
    public void featureExplanationReportsWhatTheDeviceNowAllows() throws Exception {
        Commands.protectedDevice("guid-cmd-features");
        PhoneSetup.await(() -> reportedState(StatusValue.FeatureListType.FeatureType.CC_CALLS) == StatusValue.FeatureListType.FeatureState.DISABLED);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals(0, (int) Commands.push(Type.FEATURE_EXPLANATION).confirmedError);
        PhoneSetup.await(() -> reportedState(StatusValue.FeatureListType.FeatureType.CC_CALLS) == StatusValue.FeatureListType.FeatureState.ENABLED);

        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        Commands.send("1357 FEATURE_EXPLANATION");
        PhoneSetup.await(() -> reportedState(StatusValue.FeatureListType.FeatureType.CC_CALLS) == StatusValue.FeatureListType.FeatureState.DISABLED);
    }
}
