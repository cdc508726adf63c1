package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The permissions wizard: one show* method per permission it asks for.
 */
public interface IRequestPermissionsView extends IHasContext {
    void showBasicPermissions();

    void showAdditionalPermissions(boolean isLg);

    void showSystemOverlayPermission();

    void showWriteSettingsPermission();

    void showDeviceAdminPermission();

    void showUsageStatsPermission();

    void showMissingUsageStatsDialog();
}
