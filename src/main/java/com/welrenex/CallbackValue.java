package com.welrenex;

/**
 * The outcome of a load handed to a callback: the value, or the error that stopped it, and a
 * status code (0 loaded, 2 failed).
 */
public class CallbackValue<T> {

	public final T value;
	public final Throwable error;
	public final int status;

	public CallbackValue(T value, Throwable error, int status) {
		this.value = value;
		this.error = error;
		this.status = status;
	}

	public T get() {
		return value;
	}

	public T getValue() {
		return value;
	}

	public Throwable getError() {
		return error;
	}
}
