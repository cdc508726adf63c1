/*
 * Events that test themselves against one Rule for a given screen.
 */
package com.avast.android.tracking.filter;

public interface FilterableEvent {

    boolean matches(String screen, Rule rule);
}
