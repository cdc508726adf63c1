package com.avast.android.feed;

import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Use this interface if you would like to modify the generated {@link Intent} object used to open a deep link url.
 */
public interface DeepLinkIntentDecorator {

    /**
     * Allows the intent to be modified before the deep link is opened.
     *
     * @param intent intent generated from card's data.
     */
    void decorate(Intent intent);

    /**
     * Creates the intent used to open a deep link.
     *
     * @param packageManager package manager
     * @param uri            deep link url
     * @param urlInfo        additional url info
     */
    Intent createIntent(PackageManager packageManager, String uri, String urlInfo);

}
