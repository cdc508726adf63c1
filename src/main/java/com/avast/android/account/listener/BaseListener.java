/*
 * Empty marker interface extended by the connect, disconnect, revoke and verify listeners.
 */
package com.avast.android.account.listener;

public interface BaseListener {
}
