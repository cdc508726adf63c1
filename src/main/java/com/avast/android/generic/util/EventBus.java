package com.avast.android.generic.util;

/**
 * Carries result messages from the generic dialogs to the screen that opened them. The app serves
 * one through ServiceLocator when a screen waits for such results.
 */
public interface EventBus {

    void sendEmptyMessage(int what);
}
