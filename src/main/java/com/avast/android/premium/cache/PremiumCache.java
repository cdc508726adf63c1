package com.avast.android.premium.cache;

/**
 * Premium answers given to other apps, kept for the life of the process.
 */
public class PremiumCache {
}
