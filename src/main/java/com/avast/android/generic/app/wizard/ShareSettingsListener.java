package com.avast.android.generic.app.wizard;

import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;

/**
 * The share-settings box of the licence screen: keeps the choice and tells the screen.
 */
class ShareSettingsListener implements CheckBoxRowListener {

    private final EulaFragment fragment;
    private final AccountPreferences settings;

    ShareSettingsListener(EulaFragment fragment, AccountPreferences settings) {
        this.fragment = fragment;
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CheckBoxRow row, boolean isChecked) {
        settings.setShareEnabled(isChecked);
        fragment.onShareStateChanged(isChecked);
    }
}
