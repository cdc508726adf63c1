/*
 * Screen that shows download progress and runs the download. onCreateView binds the title,
 * progress bar, percentage text and both buttons, gives each button a listener that holds this
 * fragment, and then starts a DownloadTask. The task and the listeners get the fragment, so they
 * can reach its view fields.
 */
package com.avast.android.antitheft.app.home.upgrades;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.avast.android.at_play.R;
import com.avast.android.generic.util.ga.TrackedFragment;

public class DownloadFragment extends TrackedFragment {

    TextView titleView;
    ProgressBar progressBar;
    TextView percentageView;
    Button continueButton;
    Button cancelButton;

    @Override
    public int getTitleRes() {
        return R.string.l_downloading;
    }

    @Override
    public String getScreenName() {
        return "/antiTheft/upgrade/download";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_download, container, false);

        continueButton = (Button) v.findViewById(R.id.b_continue);
        cancelButton = (Button) v.findViewById(R.id.b_cancel);
        progressBar = (ProgressBar) v.findViewById(R.id.progress);
        // Begins at zero before the task reports any progress.
        progressBar.setProgress(0);
        percentageView = (TextView) v.findViewById(R.id.percentage);
        titleView = (TextView) v.findViewById(R.id.title);

        // The listeners take the fragment itself, so they can use its package-visible view fields.
        continueButton.setOnClickListener(new DownloadContinueListener(this));
        cancelButton.setOnClickListener(new DownloadCancelListener(this));

        // Runs on each onCreateView call, after all view fields are bound, so the task can find
        // them set.
        startDownload();

        return v;
    }

    final void startDownload() {
        // The task receives this fragment and an empty argument array.
        new DownloadTask(this).execute(new Void[0]);
    }

}
