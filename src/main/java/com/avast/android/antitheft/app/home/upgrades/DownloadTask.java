package com.avast.android.antitheft.app.home.upgrades;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;

import com.avast.android.at_play.R;
import com.avast.android.generic.util.DebugLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version's package from R.string.upgrade_download_url into the app's cache,
 * showing the progress on the DownloadFragment. The package is kept under its final name only
 * once it is complete; Continue then installs it, or starts the download again after a failure.
 */
class DownloadTask extends AsyncTask<Void, Integer, Boolean> {

    private final DownloadFragment fragment;
    private final Context context;
    private final String url;

    DownloadTask(DownloadFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getActivity().getApplicationContext();
        this.url = context.getString(R.string.upgrade_download_url);
    }

    /** The downloaded package, present only once a download completed. */
    static File getPackageFile(Context context) {
        return new File(new File(context.getCacheDir(), "upgrades"), "upgrade.apk");
    }

    @Override
    protected void onPreExecute() {
        fragment.continueButton.setEnabled(false);
        fragment.titleView.setText(R.string.l_downloading);
        showProgress(0);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        File target = getPackageFile(context);
        File part = new File(target.getPath() + ".part");
        target.delete();
        target.getParentFile().mkdirs();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    DebugLog.log("AvastAntiTheft", "Upgrade download refused: " + connection.getResponseCode());
                    return false;
                }
                long length = connection.getContentLength();
                long done = 0;
                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(part);
                try {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        if (isCancelled() || isScreenClosed()) {
                            return false;
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        if (length > 0) {
                            publishProgress((int) (done * 100 / length));
                        }
                    }
                } finally {
                    out.close();
                    in.close();
                }
                return part.renameTo(target);
            } finally {
                connection.disconnect();
                part.delete();
            }
        } catch (IOException e) {
            DebugLog.error("AvastAntiTheft", "Upgrade download failed", e);
            return false;
        }
    }

    private boolean isScreenClosed() {
        FragmentActivity activity = fragment.getActivity();
        return activity == null || activity.isFinishing();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        showProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Boolean done) {
        if (!fragment.isAdded()) {
            return;
        }
        if (done) {
            showProgress(100);
        }
        fragment.titleView.setText(done ? R.string.l_download_finished : R.string.l_download_failed);
        fragment.continueButton.setEnabled(true);
    }

    private void showProgress(int percent) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.progressBar.setProgress(percent);
        fragment.percentageView.setText(fragment.getString(R.string.l_download_percentage, percent));
    }
}
