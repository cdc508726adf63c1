package com.avast.android.antitheft.app.home.upgrades;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.at_play.R;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ui.CheckerFragment;
import com.avast.android.generic.ui.checker.Checker;

import java.util.List;

/**
 * The setup that must be complete before the new version is downloaded: protection on and a PIN
 * of the owner's own (not none, not the default 0000).
 */
public class SetupChecker extends Checker {

    public SetupChecker(Context context, CheckerFragment fragment) {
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
    }
}
