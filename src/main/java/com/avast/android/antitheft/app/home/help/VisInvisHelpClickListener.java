package com.avast.android.antitheft.app.home.help;

import android.view.View;

/** Opens the visible/invisible help (category 3). */
class VisInvisHelpClickListener implements View.OnClickListener {

    private final HelpFragment fragment;

    VisInvisHelpClickListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HelpFragment.openDetails(fragment.getActivity(), 3);
    }
}
