package com.avast.android.antitheft.app.home.help;

import android.view.View;

/** Opens the SMS commands help (category 4). */
class CommandsHelpClickListener implements View.OnClickListener {

    private final HelpFragment fragment;

    CommandsHelpClickListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HelpFragment.openDetails(fragment.getActivity(), 4);
    }
}
