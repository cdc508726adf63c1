package com.avast.android.feed.internal.params.apps;

import java.util.List;

/**
 * The default implementation returns null, not an empty list, when nothing matches.
 */
public interface AvastAppsProvider {
    /**
     * @return list of all installed avast applications
     */
    List<AvastApplication> getApps();
}
