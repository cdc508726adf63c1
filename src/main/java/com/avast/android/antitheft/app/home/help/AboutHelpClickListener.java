package com.avast.android.antitheft.app.home.help;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.avast.android.at_play.R;

/** Opens the web page about the app. */
class AboutHelpClickListener implements View.OnClickListener {

    private final HelpFragment fragment;

    AboutHelpClickListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.help_about_web))));
    }
}
