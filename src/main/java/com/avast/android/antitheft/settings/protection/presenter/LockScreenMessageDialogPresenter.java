/*
 * Backs the lock screen message dialog. onLoad shows the message stored in
 * IProtectionSettingsModel, saveMessage writes the edited text back, and the other getters give
 * the dialog its title and button labels as string resources.
 */
package com.avast.android.antitheft.settings.protection.presenter;

import android.os.Bundle;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.view.ILockScreenDialog;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;

public class LockScreenMessageDialogPresenter extends ScreenPresenter<ILockScreenDialog> {

    private IProtectionSettingsModel model;

    public LockScreenMessageDialogPresenter(IProtectionSettingsModel model) {
        this.model = model;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        getView().showMessage(model.getLockScreenMessage());
    }

    @Override
    public int getScreenTitle() {
        return R.string.lockscreen_message;
    }

    /**
     * Writes straight to the model; nothing here refreshes the view afterwards.
     */
    public void saveMessage(String message) {
        model.setLockScreenMessage(message);
    }

    public int getSaveButtonTitle() {
        return R.string.button_save;
    }

    public int getCancelButtonTitle() {
        return R.string.cancel;
    }
}
