/*
 * Answers the connectivity check by asking ConnectivityManager about the Wi-Fi network only, so a
 * device online solely over mobile data reports false.
 */
package com.avast.android.feed.device.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

public class NetworkStateProviderImpl implements NetworkStateProvider {
    Context context;

    @Inject
    public NetworkStateProviderImpl(Context context){
        this.context = context;
    }

    @Override
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A missing Wi-Fi NetworkInfo counts as not connected.
        return info != null && info.isConnected();
    }
}
