/*
 * Setup diagnosis step that runs a SetupChecker before the upgrade download. Continue closes the
 * current activity and opens the download wizard.
 */
package com.avast.android.antitheft.app.home.upgrades;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.avast.android.at_play.R;
import com.avast.android.generic.ui.CheckerFragment;
import com.avast.android.generic.ui.checker.Checker;
import com.avast.android.generic.util.ActivityUtils;

public class SetupCheckFragment extends CheckerFragment {

    /**
     * The fragment argument is ignored; only the context is used to open the download wizard.
     */
    public static void startDownloadWizard(Context context, Fragment fragment) {
        DownloadWizardActivity.call(context);
    }

    @Override
    public int getDescriptionRes() {
        return R.string.l_setup_check_description_list;
    }

    @Override
    public int getCancelButtonTextRes() {
        return R.string.l_back;
    }

    @Override
    public void onContinue() {
        // The current screen is finished first, then the download wizard is started from the same
        // activity.
        ActivityUtils.finishActivity(this);
        DownloadWizardActivity.call(getActivity());
    }

    @Override
    public Checker createChecker() {
        // This fragment is passed as the second argument, whereas SetupCheckWizardActivity.call
        // passes null when it only queries for issues.
        return new SetupChecker(getActivity(), this);
    }

    @Override
    public final String getScreenPath() {
        return "update/setupIssues";
    }

    @Override
    public String getCheckerTag() {
        return "antiTheft-setupCheck";
    }

    @Override
    public int getHeaderTitleRes() {
        return R.string.l_at_diagnosis;
    }

}
