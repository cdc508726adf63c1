/*
 * Diagnosis screen that runs the home issue checks inside the shared CheckerFragment flow. Checks
 * are set up and started in onCreate, and the checker comes from createChecker as a
 * HomeIssuesChecker. Continue closes the host activity.
 */
package com.avast.android.antitheft.app.home.status;

import android.os.Bundle;

import com.avast.android.at_play.R;
import com.avast.android.antitheft.app.home.HomeIssuesChecker;
import com.avast.android.generic.ui.CheckerFragment;
import com.avast.android.generic.ui.checker.Checker;
import com.avast.android.generic.util.ActivityUtils;

public class IssuesFragment extends CheckerFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checks are prepared before they are started; startChecks relies on initChecks having run
        // first.
        initChecks();
        startChecks();
    }

    @Override
    public String getCheckerTag() {
        // Constant tag that keeps this checker apart from the setup-check one.
        return "antiTheft-issues";
    }

    @Override
    public int getHeaderTitleRes() {
        return R.string.l_at_diagnosis;
    }

    @Override
    public int getDescriptionRes() {
        return R.string.l_at_diagnosis_desc;
    }

    @Override
    public int getCancelButtonTextRes() {
        return R.string.l_cancel;
    }

    @Override
    public void onContinue() {
        // Only closes the host activity; nothing else is launched.
        ActivityUtils.finishActivity(this);
    }

    @Override
    public Checker createChecker() {
        return new HomeIssuesChecker(getActivity(), this, false);
    }

    @Override
    public final String getScreenPath() {
        return "issues";
    }

}
