package com.avast.android.sdk.antitheft.internal.lock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.AntiTheftConfig;
import com.avast.android.sdk.antitheft.SdkSetup;
import com.avast.android.sdk.antitheft.command.CommandOriginEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.configuration.AccessActions;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The SDK started with the host app's lock and message layouts, protection on, overlays allowed.
 */
public final class ProtectionSetup {

    /**
     * @return the SDK started with the host's layouts, its owner and PIN set, protection still off
     */
    public static AntiTheft start(Application app, String guid, AccessActions accessActions) throws Exception {
        SdkSetup.freshInstall();
        AntiTheftConfig config = AntiTheftConfig.toBuilder(SdkSetup.config(guid))
                .setLockScreenLayout(R.layout.lockscreen)
                .setAppLockScreenLayout(R.layout.app_lockscreen)
                .setMessageLayout(R.layout.message)
                .setAccessActions(accessActions)
                .build();
        AntiTheft antiTheft = AntiTheft.getInstance(app);
        AtomicBoolean initialized = new AtomicBoolean();
        antiTheft.initialize(config, () -> initialized.set(true));
        SdkSetup.await(initialized::get);
        SdkSetup.owner(antiTheft);
        ShadowSettings.setCanDrawOverlays(true);
        return antiTheft;
    }

    public static AntiTheft protect(Application app, String guid) throws Exception {
        AntiTheft antiTheft = start(app, guid, null);
        antiTheft.enable();
        return antiTheft;
    }

    /**
     * @return the windows of the given kind added to the window manager (the overlays)
     */
    public static <T> List<T> overlays(Context context, Class<T> kind) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        List<T> views = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (kind.isInstance(view)) {
                views.add(kind.cast(view));
            }
        }
        return views;
    }

    /**
     * @return the last start of the given service since the last call, null when none
     */
    public static Intent startedService(Application app, Class<?> service) {
        Intent found = null;
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(service.getName())) {
                found = intent;
            }
        }
        return found;
    }

    /**
     * Runs a remote command as the command queue does, sent by SMS with the PIN.
     */
    public static void command(CommandTypeEnum type, Bundle args) {
        InternalCommand command = InternalCommand.create(type, CommandOriginEnum.SMS_WITH_PIN, "+420777123456",
                System.currentTimeMillis(), args);
        command.prepare(1);
        command.execute(1);
    }

    public static void type(View view, String digits) {
        for (char digit : digits.toCharArray()) {
            int id = view.getResources().getIdentifier("keyboard_" + digit, "id", view.getContext().getPackageName());
            view.findViewById(id).performClick();
        }
    }

    private ProtectionSetup() {
    }
}
