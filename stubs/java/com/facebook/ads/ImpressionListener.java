// Stand-in for Facebook Audience Network 4.x: told when the ad's impression is logged.
package com.facebook.ads;

public interface ImpressionListener {

    void onLoggingImpression(Ad ad);
}
