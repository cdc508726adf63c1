/*
 * Diagnosis screen shown by CheckActivity: it supplies the check id, string resources and
 * analytics name to the CheckerFragment base. It also builds a HomeIssuesChecker bound to this
 * fragment. A fix request is tracked and opens the setup wizard, the same screen startWizard opens
 * when there are no settings problems.
 */
package com.avast.android.antitheft.app.home;

import android.content.Context;

import com.avast.android.antitheft.app.wizard.WizardStepOwnerActivity;
import com.avast.android.at_play.R;
import com.avast.android.generic.ui.CheckerFragment;
import com.avast.android.generic.ui.issues.IssuesChecker;
import com.avast.android.generic.util.AnalyticsTracker;

public class CheckFragment extends CheckerFragment {

    public static void startWizard(Context context) {
        WizardStepOwnerActivity.call(context);
    }

    @Override
    public final String getCheckId() {
        return "checkIssues";
    }

    @Override
    public int getTitleResId() {
        return R.string.l_at_diagnosis;
    }

    @Override
    public int getDescResId() {
        return R.string.l_at_diagnosis_desc;
    }

    @Override
    public int getCancelResId() {
        return R.string.l_cancel;
    }

    @Override
    public String getAnalyticsName() {
        return "antiTheft-check";
    }

    @Override
    public void onFixRequested() {
        AnalyticsTracker.trackFix(this);
        WizardStepOwnerActivity.call(getActivity());
    }

    @Override
    public IssuesChecker createChecker() {
        // The fragment is passed as the checker's second argument, whereas the static calls in
        // CheckActivity and HomeActivity pass null.
        return new HomeIssuesChecker(getActivity(), this, false);
    }
}
