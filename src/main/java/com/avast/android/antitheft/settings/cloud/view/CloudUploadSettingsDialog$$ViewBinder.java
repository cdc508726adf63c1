/*
 * Binds the dialog's radio group of cloud services and its progress overlay from the inflated
 * layout by id, and clears both fields on unbind. findRequiredView treats each id as mandatory,
 * and castView checks the found view against the field's type; the quoted strings only label those
 * checks.
 */
package com.avast.android.antitheft.settings.cloud.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class CloudUploadSettingsDialog$$ViewBinder<T extends CloudUploadSettingsDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cloud_services_list, "field 'vCloudServices'");
        target.cloudServicesList = (RadioGroup) finder.castView(view, R.id.cloud_services_list, "field 'vCloudServices'");
        view = finder.findRequiredView(source, R.id.progress, "field 'vProgress'");
        target.progressView = (FrameLayout) finder.castView(view, R.id.progress, "field 'vProgress'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references keeps the dialog from holding views after its view hierarchy is
        // gone.
        target.cloudServicesList = null;
        target.progressView = null;
    }
}
