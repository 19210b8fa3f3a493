package com.welrenex;

/**
 * A one-value slot that threads hand a result through: push sets it, peek and poll read it, get
 * reads it and, while it is empty, fills it from compute (empty by default). Subclasses that
 * wake waiters synchronize on the slot itself.
 */
public class BaseQueue<T> implements ValueSink<T> {

	public T value;

	public synchronized void push(T value) {
		this.value = value;
	}

	public synchronized T peek() {
		return value;
	}

	public synchronized T poll() {
		return value;
	}

	public synchronized T get() {
		if (value == null) {
			value = compute();
		}
		return value;
	}

	public T compute() {
		return null;
	}
}
