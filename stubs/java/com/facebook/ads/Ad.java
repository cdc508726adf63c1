// Stand-in for Facebook Audience Network 4.x (com.facebook.ads), which no registry serves in the form
// the feed calls: an ad that was requested.
package com.facebook.ads;

public interface Ad {

    void loadAd();
}
