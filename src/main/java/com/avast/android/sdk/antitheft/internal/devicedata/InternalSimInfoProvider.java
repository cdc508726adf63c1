package com.avast.android.sdk.antitheft.internal.devicedata;

import com.avast.android.sdk.antitheft.devicedata.SimInfoProvider;

import java.util.List;

/**
 * Keeps the trusted SIM cards. {@link #refreshSimInfo()} compares the inserted cards with them and
 * reports a change.
 */
public interface InternalSimInfoProvider extends SimInfoProvider {

    /**
     * Stores the inserted SIM cards as the trusted ones.
     */
    void storeSimInfo();

    boolean isSimPresent();

    /**
     * @return the inserted SIM cards, each marked trusted or not
     */
    List<SimCardInfo> getSimCards();
}
