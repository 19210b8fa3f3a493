/*
 * Schedules hiding of an ad's close button. scheduleCloseButtonHide checks whether any direct
 * child ViewGroup of the view's root contains a close button, then reads HIDE_VIDEO_CLOSE_NONVAST
 * and, when it is positive, posts a CloseButtonHider2 on the main looper one second later.
 */
package com.welrenex;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

public class CloseButtonUtil {

	public static final Logger2 logger = LoggerFactory.create(CloseButtonUtil.class);

	public static Logger2 getLogger() {
		return logger;
	}
	/**
	 * If the view has a nested close button, schedules hiding it after the delay
	 * configured in HIDE_VIDEO_CLOSE_NONVAST.
	 */
	public static void scheduleCloseButtonHide(View view, Map<String, String> config) {
		try {
			// Only child ViewGroups of the root are searched, not the root itself; if this check
			// throws, the exception is logged and scheduling still goes ahead.
			if (!hasNestedCloseButton((ViewGroup) view.getRootView())) {
				return;
			}
		} catch (Exception e) {
			logger.debug("close button FAILED EXCEPTION: " + e);
		}
		final StopWatch watch = new StopWatch();
		watch.start();
		try {
			// A missing or non-numeric value makes Double.valueOf throw, which is logged and
			// nothing is scheduled; e.g. "2.5" schedules a hide, "0" does not.
			double hctd = Double.valueOf(config.get("HIDE_VIDEO_CLOSE_NONVAST"));
			if (hctd > 0d) {
				Handler handler = new MainHandler(Looper.getMainLooper());
				// The post delay is a fixed 1000 ms; the configured seconds travel to the hider
				// along with the already started stopwatch.
				handler.postDelayed(new CloseButtonHider2(view, watch, hctd, handler), 1000);
			}
		} catch (Exception e) {
			logger.error("Close Button Outer Failed: ERROR: ", e); 
		}
	}

	public static boolean hasNestedCloseButton(ViewGroup viewRoot) {
		final int childCount = viewRoot.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = viewRoot.getChildAt(i);
			if (child instanceof ViewGroup && (hasCloseButton((ViewGroup) child))) {
				return true;
			}
		}
		return false;
	}
	public static boolean hasCloseButton(ViewGroup viewRoot) {
		View closeButtonView = viewRoot.findViewById(ViewIds.CLOSE_BUTTON);
		if (closeButtonView == null) {
			return false;
		} else {
			return true;
		}
	}
}
