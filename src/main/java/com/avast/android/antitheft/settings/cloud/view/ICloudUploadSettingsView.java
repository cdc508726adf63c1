package com.avast.android.antitheft.settings.cloud.view;

import com.avast.android.antitheft.settings.cloud.model.CloudService;
import com.avast.android.mortarviewpresenter.mortar.IHasContext;

import java.util.List;

/**
 * The cloud backup choice: one option per cloud service plus "none".
 */
public interface ICloudUploadSettingsView extends IHasContext {

    void showServices(List<CloudService> services);

    void clearServices();

    void showProgress();

    void hideProgress();

    void closeView();
}
