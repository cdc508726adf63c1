/*
 * Contract for holding pending theftie events and handing them out one at a time.
 */
package com.avast.android.sdk.antitheft.internal.protection.theftie.queue;

public interface TheftieEventQueue {

    public void enqueue(TheftieEventItem item);

    public boolean isEmpty();

    public TheftieEventItem dequeue();

}
