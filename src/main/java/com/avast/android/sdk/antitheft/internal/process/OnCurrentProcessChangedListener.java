package com.avast.android.sdk.antitheft.internal.process;

/**
 * Told by a {@link WatchingThread} each time another app comes to the foreground.
 */
public interface OnCurrentProcessChangedListener {

    /**
     * @param threadType the source that saw the change
     * @param packageName package of the foreground app
     * @param className its foreground activity, null where the source does not tell it
     * @param isLauncher true when the foreground app is the home screen
     */
    void onCurrentProcessChanged(WatchingThreadTypeEnum threadType, String packageName, String className,
                                 boolean isLauncher);
}
