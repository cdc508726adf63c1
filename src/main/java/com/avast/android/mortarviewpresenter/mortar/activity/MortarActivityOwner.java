/*
 * Presenter that lets screen code act on the activity without holding it: starting activities,
 * finishing, and reading the intent or menu inflater all go through the current view, which must
 * implement the nested IActivity. The activity forwards results, permission results, resume and
 * back presses through the dispatch methods, and each reaches at most one registered listener.
 * Every listener slot holds a single listener, so setting one replaces the previous one. The
 * remove methods clear a slot only if the given instance is the one stored, and leaving the scope
 * clears the activity-result and back-press slots.
 */
package com.avast.android.mortarviewpresenter.mortar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuInflater;

import com.avast.android.mortarviewpresenter.mortar.IHasScope;

import mortar.Presenter;
import mortar.bundler.BundleService;

/**
 * A presenter that manages a single {@link android.app.Activity}.
 */
public class MortarActivityOwner extends Presenter {

    /**
     * These fields are single-slot listeners that start as null. While a slot is null, its
     * dispatch method does nothing, or returns false for back presses.
     */
    private ResumeListener resumeListener;
    private PermissionsResultListener permissionsResultListener;
    private ActivityResultListener activityResultListener;
    private BackPressedListener backPressedListener;

    @Override
    protected BundleService extractBundleService(Object activity) {
        // The scoped object must implement IActivity; otherwise this cast throws
        // ClassCastException.
        return getBundleService((IActivity) activity);
    }

    protected BundleService getBundleService(IActivity activity) {
        return BundleService.getBundleService(activity.getScope());
    }

    /**
     * Passes null options, so the activity is started with no extra launch options.
     */
    public void startActivityForResult(Intent intent, int code) {
        ((IActivity) getView()).startActivityForResult(intent, code, null);
    }

    public void startActivity(Intent intent) {
        ((IActivity) getView()).startActivity(intent);
    }

    public void finish() {
        ((IActivity) getView()).finish();
    }

    public MenuInflater getMenuInflater() {
        return ((IActivity) getView()).getMenuInflater();
    }

    @Override
    protected void onExitScope() {
        // Only these two slots are cleared on scope exit; the resume and permission listeners keep
        // their references.
        activityResultListener = null;
        backPressedListener = null;
        super.onExitScope();
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityResultListener != null) {
            activityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void dispatchResume() {
        if (resumeListener != null) {
            resumeListener.onResume();
        }
    }

    public void setActivityResultListener(ActivityResultListener activityResultListener) {
        this.activityResultListener = activityResultListener;
    }

    public void removeActivityResultListener(ActivityResultListener activityResultListener) {
        // This is an identity check, so a caller removing its own listener after another one was
        // set does not clear the newer one.
        if (activityResultListener == this.activityResultListener) {
            this.activityResultListener = null;
        }
    }

    public void dispatchRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissionsResultListener != null) {
            permissionsResultListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Replaces any previous listener; passing null clears the slot.
     */
    public void setPermissionsResultListener(PermissionsResultListener permissionsResultListener) {
        this.permissionsResultListener = permissionsResultListener;
    }

    public void setResumeListener(ResumeListener resumeListener) {
        this.resumeListener = resumeListener;
    }

    public void removeResumeListener(ResumeListener resumeListener) {
        if (resumeListener == this.resumeListener) {
            this.resumeListener = null;
        }
    }

    public void setBackPressedListener(BackPressedListener backPressedListener) {
        this.backPressedListener = backPressedListener;
    }

    public Intent getIntent() {
        return ((IActivity) getView()).getIntent();
    }

    /**
     * Casts the view itself, so the view must be an AppCompatActivity and not just an IActivity.
     */
    public AppCompatActivity getActivity() {
        return (AppCompatActivity) getView();
    }

    public boolean dispatchBackPressed() {
        // Returns false when no listener is set; otherwise returns whatever the listener reports.
        return backPressedListener != null && backPressedListener.onBackPressed();

    }

    /**
     * An {@link android.app.Activity} that can be handled by {@link MortarActivityOwner}.
     */
    public interface IActivity extends IHasScope {
        void startActivityForResult(Intent intent, int requestCode, Bundle options);

        void startActivity(Intent intent);

        void finish();

        MenuInflater getMenuInflater();

        /**
         * For use with {@link MortarActivityOwner}.
         */
        Intent getIntent();
    }

    public interface ResumeListener {
        void onResume();
    }

    public interface PermissionsResultListener {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public interface BackPressedListener {
        boolean onBackPressed();
    }
}
