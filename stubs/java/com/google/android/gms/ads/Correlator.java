// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: ties the ad requests
// of one screen together.
package com.google.android.gms.ads;

public class Correlator {
}
