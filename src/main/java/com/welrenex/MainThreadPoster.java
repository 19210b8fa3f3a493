/*
 * Runnable that, on whatever thread it runs, posts a PostTask for itself to the main looper
 * through a new SafeHandler.
 */
package com.welrenex;

import android.os.Looper;

public class MainThreadPoster implements Runnable {

	public final AdActivity2 owner;

	@Override
	public void run() {
		final SafeHandler handler =  new SafeHandler(Looper.getMainLooper());
		handler.post(new PostTask(this));
	}


	public MainThreadPoster(AdActivity2 owner2) {
		owner = owner2;
	}
	
}
