package com.avast.android.antitheft.app.home.help;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.avast.android.at_play.R;

/** Opens the online help web page. */
class OnlineHelpClickListener implements View.OnClickListener {

    private final HelpFragment fragment;

    OnlineHelpClickListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.help_online_web))));
    }
}
