/*
 * Handler that catches and logs any Throwable from message dispatch and handling, so a failing
 * posted task or message does not propagate out of the looper.
 */
package com.welrenex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SafeHandler extends Handler {

	public static final Logger2 LOG = LoggerFactory.create(SafeHandler.class);

	public SafeHandler(Looper mainLooper) {
		super(mainLooper);
	}

	/**
	 * Binds to the looper of the thread that constructs it.
	 */
	public SafeHandler() {
		super();
	}

	@Override
	public void dispatchMessage(Message msg) {
		try {
			super.dispatchMessage(msg);
		} catch (Throwable t) {
			LOG.error("ERROR:", t);
		}
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			super.handleMessage(msg);
		} catch (Throwable t) {
			LOG.error("ERROR:", t);
		}
	}
}
