package com.welrenex;

public class NoOpTask2 implements Runnable {
	public final VideoCompletionListener owner;

	public NoOpTask2(final VideoCompletionListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		//nothing to do
	}
}
