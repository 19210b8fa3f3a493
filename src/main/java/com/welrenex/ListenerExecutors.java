package com.welrenex;

import java.util.concurrent.Executor;

/**
 * Gives the executor on which an ad's listener events are delivered.
 */
public final class ListenerExecutors {

	private ListenerExecutors() {
	}

	public static Executor executorFor(AdDispatcher dispatcher) {
		return AdDispatcher.getExecutor(dispatcher);
	}
}
