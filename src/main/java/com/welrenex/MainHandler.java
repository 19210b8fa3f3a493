package com.welrenex;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main looper unless another looper is given.
 */
public class MainHandler extends Handler {

	public MainHandler() {
		super(Looper.getMainLooper());
	}

	public MainHandler(Looper looper) {
		super(looper);
	}
}
