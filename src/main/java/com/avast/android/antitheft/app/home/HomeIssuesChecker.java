package com.avast.android.antitheft.app.home;

import android.content.Context;

import com.avast.android.antitheft.app.home.upgrades.SetupChecker;
import com.avast.android.antitheft.deprecationwrappers.V22AndHigherDevicePolicyManagerAdmin;
import com.avast.android.at_play.R;
import com.avast.android.generic.ui.CheckerFragment;

import java.util.List;

/**
 * The issues listed on the home screen's diagnosis: those of the setup check (protection off, no
 * PIN of the owner's own), and the device administrator not active.
 */
public class HomeIssuesChecker extends SetupChecker {

    /**
     * @param accountChecks whether account (server) problems are checked as well; every caller
     *                      passes false, and this build has no account state to check
     */
    public HomeIssuesChecker(Context context, CheckerFragment fragment, boolean accountChecks) {
        super(context, fragment);
    }

    @Override
    protected void addIssues(Context context, List<Integer> issues) {
        super.addIssues(context, issues);
        if (!new V22AndHigherDevicePolicyManagerAdmin().isAdminActive(context)) {
            issues.add(R.string.l_issue_device_admin);
        }
    }
}
