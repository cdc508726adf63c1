package com.avast.android.mortarviewpresenter.mortar.activity.homeasup;

/**
 * Implemented by UI that can swap the home-as-up indicator between BACK and CLOSE.
 */
public interface ISetsHomeAsUp {

    /**
     * Set the home as up indicator (a back arrow or a close cross)
     */

    void setHomeAsUpState(HomeAsUpIndicatorState indicatorState);
}
