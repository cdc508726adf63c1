package com.avast.android.generic.ui.widget;

/**
 * Default listener of a {@link CheckBoxRow}: stores a tapped state in the row's preference
 * (setChecked has stored it already).
 */
class CheckBoxRowStateListener implements CheckBoxRowListener {

    private final CheckBoxRow row;

    CheckBoxRowStateListener(CheckBoxRow row) {
        this.row = row;
    }

    @Override
    public void onCheckedChanged(CheckBoxRow changed, boolean isChecked) {
        if (!row.applyingChecked && row.getPreferences() != null) {
            row.getPreferences().putBoolean(row.preferenceKey, isChecked);
        }
    }
}
