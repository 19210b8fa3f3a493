package com.welrenex;

import android.os.Looper;

public class ShownRunner implements Runnable {

	public final AdDisplayManager owner;

	public ShownRunner(final AdDisplayManager owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdDisplayManager.getLogger().debug("shown runner running");

		// Posting to the main looper makes ShownRunnable run on the UI thread, whatever thread
		// runs this.
		new SafeHandler(Looper.getMainLooper()).post(new ShownRunnable(this));

	}
}
