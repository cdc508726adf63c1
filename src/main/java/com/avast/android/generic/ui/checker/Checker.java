package com.avast.android.generic.ui.checker;

import android.content.Context;

import com.avast.android.generic.ui.CheckerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of checks of the app's setup. Each check that fails adds an issue: the string resource that
 * tells the user what is wrong. A checker made for a CheckerFragment shows its issues there; one
 * made with no fragment only answers.
 */
public abstract class Checker {

    private final Context context;
    private final CheckerFragment fragment;
    private final List<Integer> issues = new ArrayList<>();

    protected Checker(Context context, CheckerFragment fragment) {
        this.context = context.getApplicationContext();
        this.fragment = fragment;
    }

    /** Runs the checks; the issues found go to the fragment, if there is one. */
    public List<Integer> check() {
        issues.clear();
        addIssues(context, issues);
        if (fragment != null) {
            fragment.showIssues(issues);
        }
        return issues;
    }

    /** Runs the checks for a caller that only needs to know whether any failed. */
    public boolean hasIssues(Context context) {
        List<Integer> found = new ArrayList<>();
        addIssues(context, found);
        return !found.isEmpty();
    }

    /** Adds the string resource of each failed check. */
    protected abstract void addIssues(Context context, List<Integer> issues);
}
