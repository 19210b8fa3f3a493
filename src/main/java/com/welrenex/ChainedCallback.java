/*
 * Callback that ignores its Void input and, when applied, calls AdDisplayManager.dispatch with the
 * three values fixed at construction; it always returns null.
 */
package com.welrenex;

public class ChainedCallback implements ResultCallback<Void, Void>{

	public final AdDisplayManager task;
	public final AdViewCallbacks result;
	public final BaseQueue queue;

	@Override
	public Void apply(Void returnValue) {
		AdDisplayManager.dispatch(task, result, queue);
		return null;
	}

	public ChainedCallback(AdDisplayManager task, AdViewCallbacks result, BaseQueue queue) {
		this.task = task;
		this.result = result;
		this.queue = queue;
	}
	
}
