package com.welrenex;

/**
 * Holds a launch check's result until the main looper hands it to LaunchCallback.
 */
public class LaunchHolder implements Runnable {

	public final DeferredLoadCallback holder;
	public final AdLauncher.Result result;

	public LaunchHolder(DeferredLoadCallback holder, AdLauncher.Result result) {
		this.holder = holder;
		this.result = result;
	}

	@Override
	public void run() {
		new LaunchCallback(this).apply(result);
	}
}
