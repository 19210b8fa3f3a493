/*
 * Runnable that applies a stored callback to a stored value, so the call can be posted to an
 * executor or handler.
 */
package com.welrenex;

public final class CallbackInvoker implements Runnable {

	public final ResultCallback<?, ?> callback;
	public final CallbackValue value;

	public CallbackInvoker(final ResultCallback<?, ?> inCallback, final CallbackValue inValue) {
		callback = inCallback;
		value = inValue;
	}

	/**
	 * The raw cast does not check the value's type; a mismatch fails inside apply.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void run() {
		((ResultCallback) callback).apply(value);
	}

}
