package com.welrenex;

import android.view.View;
import android.view.ViewGroup;

/**
 * Releases an engine's views when its ad is closed.
 */
public class WebAdController {

	/** The view leaves its parent, if it has one. */
	public static void release(View view) {
		if (view != null && view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
