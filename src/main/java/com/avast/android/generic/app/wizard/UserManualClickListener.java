package com.avast.android.generic.app.wizard;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.avast.android.generic.StringRes;

/**
 * Opens the user manual in the browser.
 */
class UserManualClickListener implements View.OnClickListener {

    private final EulaFragment fragment;

    UserManualClickListener(EulaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(StringRes.user_manual_web))));
    }
}
