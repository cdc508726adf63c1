package com.avast.android.antitheft.app.home.help;

import android.view.View;

/** Opens the settings help (category 2). */
class SettingsHelpClickListener implements View.OnClickListener {

    private final HelpFragment fragment;

    SettingsHelpClickListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HelpFragment.openDetails(fragment.getActivity(), 2);
    }
}
