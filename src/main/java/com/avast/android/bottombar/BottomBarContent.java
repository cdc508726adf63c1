package com.avast.android.bottombar;

/**
 * A screen part that fills the bottom bar of its activity.
 */
public interface BottomBarContent {
}
