package com.avast.android.antitheft.dashboard.model;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.base.model.IPackageManager;

/**
 * Feed card pointing to another app; its action label changes with whether that app is installed.
 */
public class FeedAppItem extends FeedItem {

    protected int iconRes;

    protected int titleRes;

    protected int descriptionRes;

    protected String packageName;

    private int installLabelRes;

    private int openLabelRes;

    private IPackageManager packageManager;

    /**
     * @return Resource ID for title.
     */
    public int getTitleRes() {
        return titleRes;
    }

    /**
     * @return Resource ID of small icon.
     */
    public int getIconRes() {
        return iconRes;
    }

    /**
     * @return Resource ID for description text.
     */
    public int getDescriptionRes() {
        return descriptionRes;
    }

    /**
     * @return Android package name of the app described by this item.
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * @return Resource ID for label text.
     */
    @Override
    public int getLabelRes() {
        // A label resource of 0 means none was set, so the default open or install string is used
        // instead.
        return isInstalled() ?
                (getOpenLabelRes() == 0 ? R.string.app_open : getOpenLabelRes()) :
                (getInstallLabelRes() == 0 ? R.string.app_install : getInstallLabelRes());
    }

    /**
     * @return {@code true} if application described by this class is installed,
     * {@code false} otherwise.
     */
    public boolean isInstalled() {
        // Asked on every call, so the result follows installs and removals; packageManager must be
        // set before use.
        return packageManager.isPackageInstalled(packageName);
    }

    public int getInstallLabelRes() {
        return installLabelRes;
    }

    public int getOpenLabelRes() {
        return openLabelRes;
    }
}
