/*
 * Computes the A/B bucket through ParamsUtils.getBucket on first use and caches it in the
 * instance.
 */
package com.avast.android.feed.internal.params.abtest;

import com.avast.android.feed.internal.params.ParamsUtils;

import javax.inject.Inject;

public class DefaultABTestProvider implements ABTestProvider {

    /**
     * -1 means not yet computed; once another value is stored, later calls return it and ignore
     * their guid.
     */
    private int bucket = -1;

    @Inject
    public DefaultABTestProvider() {
    }

    @Override
    public int getBucket(String guid) {
        if (bucket == -1) {
            bucket = ParamsUtils.getBucket(guid);
        }
        return bucket;
    }
}
