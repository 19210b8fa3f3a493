/*
 * Reads HIDE_VIDEO_CLOSE from a string map and, when it parses to a positive number, hides the
 * close button at once or schedules a CloseButtonHider on the main looper. hideCloseButton lets a
 * missing or non-numeric value throw, while scheduleCloseButtonHide catches and logs it.
 */
package com.welrenex;

import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import java.util.Map;

public class CloseButtonHelper {
	public static final Logger2 LOG = LoggerFactory.create(CloseButtonHelper.class);

	public static Logger2 getLog() {
		return LOG;
	}

	public static void hideCloseButton(RelativeLayout relativeLayout, Map<String, String> h) {
		String hideVid = h.get("HIDE_VIDEO_CLOSE");
		double closeTime = Double.valueOf(hideVid);
		if (closeTime > 0.0) {
			// 4 is View.INVISIBLE, which hides the button but keeps its space in the layout.
			relativeLayout.getRootView().findViewById(ViewIds.closeButton).setVisibility(4);
		}
	}

	public static void scheduleCloseButtonHide(RelativeLayout relativeLayout, AdView2 videoRender, Map<String, String> h) {
		try {
			String hideVid = h.get("HIDE_VIDEO_CLOSE");
			double closeTime = Double.valueOf(hideVid);
			boolean isSeconds = "true".equalsIgnoreCase(h.get("HIDE_VIDEO_CLOSE_IN_SECONDS"));
			if (closeTime > 0.0) {
				Handler handler = new MainHandler(Looper.getMainLooper());
				// The hider first runs one second later and receives the raw time, the seconds
				// flag and one hundredth of the time; e.g. 5 gives 0.05.
				handler.postDelayed(new CloseButtonHider(relativeLayout, videoRender, isSeconds, closeTime, handler, closeTime / 100.0), 1000);
			}
		} catch (Exception e) {
			LOG.logError("Close Button Retreive/Hide Failed: ERROR: ", e);
		}
	}
}
