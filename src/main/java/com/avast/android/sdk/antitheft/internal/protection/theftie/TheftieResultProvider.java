package com.avast.android.sdk.antitheft.internal.protection.theftie;

import com.avast.android.sdk.antitheft.protection.theftie.Theftie;

/**
 * Delivers a picture taken for a command (uploads it for that command).
 */
public interface TheftieResultProvider {

    void onTheftieTaken(String commandId, Theftie theftie);
}
