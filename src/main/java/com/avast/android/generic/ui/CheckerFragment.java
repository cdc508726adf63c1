package com.avast.android.generic.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.at_play.R;
import com.avast.android.generic.ui.checker.Checker;
import com.avast.android.generic.util.ActivityUtils;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.ga.TrackedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that runs a Checker and lists the issues it finds under a header and a description,
 * with a continue button (onContinue) and a button that closes the screen.
 */
public abstract class CheckerFragment extends TrackedFragment {

    private Checker checker;
    private final List<Integer> issues = new ArrayList<>();
    private LinearLayout issuesView;

    public abstract int getHeaderTitleRes();

    public abstract int getDescriptionRes();

    public abstract int getCancelButtonTextRes();

    public abstract void onContinue();

    public abstract Checker createChecker();

    /** The screen's tracked path. */
    public abstract String getScreenPath();

    /** Names this checker in the log. */
    public abstract String getCheckerTag();

    @Override
    public String getScreenName() {
        return getScreenPath();
    }

    public void initChecks() {
        checker = createChecker();
    }

    public void startChecks() {
        checker.check();
    }

    /** Called by the checker with the issues it found. */
    public void showIssues(List<Integer> found) {
        DebugLog.log(getCheckerTag(), found.size() + " issue(s)");
        issues.clear();
        issues.addAll(found);
        if (issuesView == null) {
            return;
        }
        issuesView.removeAllViews();
        if (issues.isEmpty()) {
            addIssueRow(R.string.l_no_issues);
        }
        for (int issue : issues) {
            addIssueRow(issue);
        }
    }

    private void addIssueRow(int textRes) {
        TextView row = new TextView(getActivity());
        row.setText(textRes);
        issuesView.addView(row);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checker, container, false);
        ((TextView) view.findViewById(R.id.checker_header)).setText(getHeaderTitleRes());
        ((TextView) view.findViewById(R.id.checker_description)).setText(getDescriptionRes());
        issuesView = (LinearLayout) view.findViewById(R.id.checker_issues);

        view.findViewById(R.id.b_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContinue();
            }
        });
        Button cancel = (Button) view.findViewById(R.id.b_cancel);
        cancel.setText(getCancelButtonTextRes());
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(CheckerFragment.this);
            }
        });

        // Screens that have not started their checks in onCreate start them here.
        if (checker == null) {
            initChecks();
            startChecks();
        } else {
            showIssues(new ArrayList<>(issues));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        issuesView = null;
        super.onDestroyView();
    }
}
