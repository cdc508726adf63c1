package com.avast.android.feed.internal.params.appinfo;

/**
 * Provides information about application which is using Feed library.
 */
public interface AppInfoProvider {

    /**
     * @return supplied application package name
     */
    String getPackageName();

    /**
     * @return supplied application version code
     */
    int getVersionCode();

    /**
     * @return supplied application version name
     */
    String getVersionName();
}
