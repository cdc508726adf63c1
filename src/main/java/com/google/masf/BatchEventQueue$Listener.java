/*
 * Callback that receives each batch of flushed events as one array.
 */
package com.google.masf;

public interface BatchEventQueue$Listener {
	public void processEvents(Object[] events);
}
