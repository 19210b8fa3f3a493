/*
 * Runnable that holds one forwarded message so it can run later. safeRun calls loadAdHandlerOf on
 * the forwarder's manager with the saved name, flag and arguments, and always passes false as the
 * third argument.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class DeferredCallbackTask extends SafeRunnable {
	private List args;
	private boolean flag;
	private String callbackName;

	private CallbackForwarder outer;

	DeferredCallbackTask(CallbackForwarder outer, String callbackName, boolean flag, List args) {
		this.outer = outer;
		this.callbackName = callbackName;
		this.flag = flag;
		this.args = args;
	}

	@Override
	public void safeRun() {
		AdHandlerManager.loadAdHandlerOf(outer.manager, callbackName, false, flag, args);
	}
}
