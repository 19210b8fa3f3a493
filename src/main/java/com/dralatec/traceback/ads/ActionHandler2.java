/*
 * Contract for running a named action against a manager, with arguments and a scoped registry, and
 * returning a result.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract interface ActionHandler2 {
	public abstract Object invokeAction(AdHandlerManager handler, String value, List<Object> args, ScopedRegistry scopedRegistry);
}
