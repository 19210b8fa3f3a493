/*
 * Static helpers that fill text and image views, returning early on null views and logging or
 * hiding on null content.
 */
package com.welrenex;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewUtils {
	public static final Logger2 LOG = LoggerFactory.create(ViewUtils.class);

	public static void setTextSafely (TextView view, String text) {
		if (view == null) {
			LOG.debug("Attempted to add text (" + text + ") to null TextView.");
			return;
		}

		// Clearing first means a null text leaves the view empty instead of showing old text.
		view.setText(null);

		if (text == null) {
			LOG.debug("Attempted to set TextView contents to null.");
		}   else {
			view.setText(text);
		}
	}

	public static void bindImageView (ImageView view, String url, final String altText, Runnable toRun) {
		if (view == null) {
			return;
		}
		// This listener is cleared again below when altText is null.
		if (toRun != null){
			view.setOnClickListener(new RunnableClickListener(toRun));
		}

		// A null altText hides the view and drops its image and click listener, whatever the url.
		if (altText == null) {
			view.setImageDrawable(null);
			view.setOnClickListener(null);
			view.setVisibility(View.INVISIBLE);
			return;
		}

		if (view.getContext() == null)
			return ;

		// A null or whitespace-only url shows BlankingImage's bitmap; otherwise ImageLoader loads
		// the url into the view.
		if (url == null || url.trim().equalsIgnoreCase("")) {
			view.setImageBitmap(BlankingImage.getBitmap());
		} else {
			ImageLoader.load(view, url, null);
		}
		view.setVisibility(View.VISIBLE);

	}

}
