/*
 * Receives the resolved partner ID; priority 1 callbacks are not notified when the ID is the
 * default "avast".
 */
package com.avast.android.partner;

public interface Callback {

    void onPartnerIdReceived(String partnerId);

    int getPriority();

}
