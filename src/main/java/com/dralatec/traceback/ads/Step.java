package com.dralatec.traceback.ads;

public abstract class Step {
	/**
	 * The resulting statement.
	 * 
	 * @param scope
	 *            The scoped registry.
	 * @param manager
	 *            The handler manager.
	 * 
	 * @return The resulting data.
	 */
	abstract public Variant execute(ScopedRegistry scope, AdHandlerManager manager);
}
