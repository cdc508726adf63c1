package com.avast.android.antitheft.activation.view;

import com.avast.android.mortarviewpresenter.mortar.IHasContext;

/**
 * The activation checklist: one widget per step (SMS control, web control, permissions).
 */
public interface IActivationView extends IHasContext {
    void resetSmsWidget();

    void showSmsProgress();

    void showSmsTick();

    void showWebSpinner();

    void resetWebWidget();

    void showWebProgress();

    void showWebTick();

    void showPermissionsSpinner();

    void resetPermissionsWidget();

    void showPermissionsProgress();

    void showPermissionsTick();

    void showActivationSuccessful();
}
