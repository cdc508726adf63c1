package com.avast.android.antitheft.app.home.upgrades;

import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.avast.android.generic.util.ActivityUtils;

import java.io.File;

/**
 * Hands a completed download to the package installer and closes the screen; after a failed
 * download it starts the download again.
 */
class DownloadContinueListener implements View.OnClickListener {

    private final DownloadFragment fragment;

    DownloadContinueListener(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        File file = DownloadTask.getPackageFile(fragment.getActivity());
        if (!file.exists()) {
            fragment.startDownload();
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(FileProvider.getUriForFile(fragment.getActivity(),
                fragment.getActivity().getPackageName() + ".upgrades", file),
                "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivity(install);
        ActivityUtils.finishActivity(fragment);
    }
}
