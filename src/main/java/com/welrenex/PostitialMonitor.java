package com.welrenex;

import android.content.Context;

/**
 * Watches the home and recent-tasks keys (through the system's close-dialogs broadcast) and
 * hands them to the postitial's monitor stage.
 */
public class PostitialMonitor implements HomeKeyListener {

	public static final Logger2 logger = LoggerFactory.create(PostitialMonitor.class);

	public final CloseSystemDialogsMonitor dialogsMonitor;
	public final DeviceButtonListener listener;

	public PostitialMonitor(Context context, Interstitial2 monitor) {
		dialogsMonitor = new CloseSystemDialogsMonitor(context);
		listener = new PostitialMonitorListener(this, monitor);
		dialogsMonitor.setListener(this);
	}

	public static Logger2 getLogger() {
		return logger;
	}

	public void start() {
		dialogsMonitor.register();
	}

	public void stop() {
		dialogsMonitor.unregister();
	}

	@Override
	public void onHomeKey() {
		listener.onHomePressed();
	}

	@Override
	public void onRecentApps() {
		listener.onRecentTaskPressed();
	}
}
