package com.avast.android.account.listener;

import com.avast.android.account.model.AvastAccount;
import com.avast.android.account.model.CustomTicket;

import java.util.List;

/**
 * The generic codes ErrorCode.UNDEFINED (13) and UNDEFINED_OAUTH (12) fall outside the 200 and 300
 * ranges described below.
 */
public interface ConnectListener extends BaseListener {

    /**
     * Called when avast! Account was connected.
     *
     * @param avastAccount      Used avast! Account
     * @param asyncResultTokens Async call results
     */
    void onConnected(AvastAccount avastAccount, List<CustomTicket> asyncResultTokens);


    /**
     * Called when there was a connect error.
     * Error code is Google or avast!-specific. Google errors start with 300.
     * avast! errors start with 200.
     *
     * @param avastAccount Used avast! Account
     * @param errorCode    Google or avast-specific error code
     */
    void onConnectError(AvastAccount avastAccount, int errorCode);


    /**
     * Called when an auth code was received.
     *
     * @param authCode Received auth code.
     */
    void onAuthCodeReceived(String authCode);
}
