package com.avast.android.antitheft.app.home;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.antitheft.deprecationwrappers.V22AndHigherDevicePolicyManagerAdmin;
import com.avast.android.at_play.R;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ui.CheckerFragment;
import com.avast.android.generic.ui.checker.Checker;

import java.util.List;

/**
 * The issues listed on the home screen's diagnosis: protection off, no PIN of the owner's own
 * (none, or the default 0000), and the device administrator not active.
 */
public class HomeIssuesChecker extends Checker {

    /**
     * @param accountChecks whether account (server) problems are checked as well; every caller
     *                      passes false, and this build has no account state to check
     */
    public HomeIssuesChecker(Context context, CheckerFragment fragment, boolean accountChecks) {
        super(context, fragment);
    }

    @Override
    protected void addIssues(Context context, List<Integer> issues) {
        AntiTheftSettings settings = ServiceLocator.get(context, AntiTheftSettings.class);
        if (!settings.isEnabled()) {
            issues.add(R.string.l_issue_protection_off);
        }
        if (TextUtils.isEmpty(settings.getPassword()) || settings.isPasswordDefault("0000")) {
            issues.add(R.string.l_issue_pin);
        }
        if (!new V22AndHigherDevicePolicyManagerAdmin().isAdminActive2(context)) {
            issues.add(R.string.l_issue_device_admin);
        }
    }
}
