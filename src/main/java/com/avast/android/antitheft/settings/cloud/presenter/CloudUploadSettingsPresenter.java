package com.avast.android.antitheft.settings.cloud.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.settings.cloud.model.CloudService;
import com.avast.android.antitheft.settings.cloud.model.ICloudUploadSettingsModel;
import com.avast.android.antitheft.settings.cloud.view.ICloudUploadSettingsView;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;

import mortar.MortarScope;

/**
 * Picking a service connects it through the model; picking "none" disconnects the connected ones
 * (refreshConnections). The options follow the model's connection state.
 */
public class CloudUploadSettingsPresenter extends ScreenPresenter<ICloudUploadSettingsView>
        implements ICloudUploadSettingsModel.ICloudUploadSettingsStateObserver {

    private final ICloudUploadSettingsModel model;

    public CloudUploadSettingsPresenter(ICloudUploadSettingsModel model) {
        this.model = model;
    }

    @Override
    protected void onEnterScope(MortarScope scope) {
        super.onEnterScope(scope);
        model.addObserver(this);
    }

    @Override
    protected void onExitScope() {
        model.removeObserver(this);
        super.onExitScope();
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        showServices();
    }

    @Override
    public int getScreenTitle() {
        return R.string.cloud_storage_settings_title;
    }

    public int getPositiveButtonText() {
        return R.string.button_close;
    }

    public void onPositiveButtonClicked() {
        getView().closeView();
    }

    public boolean isServiceSelected(CloudService service) {
        return model.isConnected(service);
    }

    public void selectService(Activity activity, CloudService service) {
        getView().showProgress();
        model.connect(activity, service);
    }

    public void selectNone() {
        model.refreshConnections();
        showServices();
    }

    @Override
    public void onConnected(CloudService service, String accountName) {
        onConnectionChanged();
    }

    @Override
    public void onRefreshed(CloudService service, String accountName) {
        onConnectionChanged();
    }

    @Override
    public void onError(Throwable error) {
        onConnectionChanged();
    }

    private void onConnectionChanged() {
        if (hasView()) {
            getView().hideProgress();
            showServices();
        }
    }

    private void showServices() {
        getView().clearServices();
        getView().showServices(model.getServices());
    }
}
