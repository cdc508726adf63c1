package com.avast.android.antitheft.settings.protection;

import android.content.Context;

import com.avast.android.antitheft.settings.app.dagger.AppSettingsScreenComponent;
import com.avast.android.antitheft.settings.protection.dagger.DaggerLockScreenDialogComponent;
import com.avast.android.antitheft.settings.protection.dagger.LockScreenDialogComponent;
import com.avast.android.antitheft.settings.protection.dagger.LockScreenDialogModule;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.dialog.FragmentDialogScreen;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogFragment;

/**
 * Dialog screen of the lock-screen message. It is shown from the app settings scope, whose
 * component supplies the protection settings model.
 */
public class LockScreenMessageDialogScreen extends FragmentDialogScreen {

    public LockScreenMessageDialogScreen(MortarDialogFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_lock_screen_message;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public LockScreenDialogComponent buildComponent(Context context) {
        return DaggerLockScreenDialogComponent.builder()
                .component((AppSettingsScreenComponent) DaggerService.getService(context))
                .module(new LockScreenDialogModule())
                .build();
    }
}
