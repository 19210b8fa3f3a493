/*
 * Holds a request, a layout and an ad view, and when run posts a MainThreadViewTask carrying them
 * to a handler built on the main looper.
 */
package com.welrenex;

import android.os.Looper;
import android.widget.RelativeLayout;

public class ViewPostRunnable implements Runnable {
	public final RelativeLayout layout;
	public final AdRequest2 owner;
	public final AdView2 listener;

	public ViewPostRunnable(final AdRequest2 owner, final RelativeLayout layout, final AdView2 listener) {
		this.owner = owner;
		this.layout = layout;
		this.listener = listener;
	}

	@Override
	public void run() {
		new MainHandler(Looper.getMainLooper()).post(new MainThreadViewTask(this));
	}
}
