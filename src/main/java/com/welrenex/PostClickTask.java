package com.welrenex;

import android.view.View;

/**
 * Some time after a click: an ad whose close button shows only after a click (SHOW_CLOSE_BUTTON
 * holds after_click) gets it now.
 */
public class PostClickTask implements Runnable {
	public final PropertyHandler owner;

	public PostClickTask(PropertyHandler owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		String closeProp = owner.propertyStates.getPropertyStates().get("SHOW_CLOSE_BUTTON");
		View content = AdDismissRouter.getContentView(owner.adActivity);
		if (closeProp != null && closeProp.contains("after_click") && content != null) {
			View close = content.findViewById(ViewIds.CLOSE_BUTTON);
			if (close != null) {
				close.setVisibility(View.VISIBLE);
			}
		}
	}
}
