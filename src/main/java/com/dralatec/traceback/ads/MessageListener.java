/*
 * Receiver for a named event together with its list of data values.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract interface MessageListener {
	public abstract void onMessage(String event, List<Object> data);
}
