package com.avast.android.feed.internal.params.abtest;

/**
 * Implementations map a guid to an A/B test bucket number.
 */
public interface ABTestProvider {

    /**
     * Computes the A/B test bucket value from a string parameter.
     *
     * @param guid string parameter for computing bucket number
     */
    int getBucket(String guid);
}
