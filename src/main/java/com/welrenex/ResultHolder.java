package com.welrenex;

/**
 * The slot a waiting thread reads its result from; SyncResultNotifier sets it and wakes the waiter
 * while holding this object's lock.
 */
public class ResultHolder {

	public CallbackValue result;

	public void setResult(CallbackValue result) {
		this.result = result;
	}
}
