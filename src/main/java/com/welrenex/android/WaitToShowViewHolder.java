package com.welrenex.android;

import android.content.Context;
import android.widget.FrameLayout;

import com.welrenex.Logger2;
import com.welrenex.LoggerFactory;

/**
 * A view that holds an ad until it is on screen: once it is attached to a window, its pending ad
 * is shown if it has loaded (HolderShowOnAttach, WaitToShowAttachListener), and the holder is
 * marked shown.
 */
public class WaitToShowViewHolder extends FrameLayout {

	public static final Logger2 log = LoggerFactory.create(WaitToShowViewHolder.class);

	public PendingAd pendingAd;
	public boolean wasShown;

	public WaitToShowViewHolder(Context context) {
		super(context);
	}

	public static Logger2 getLog() {
		return log;
	}

	public static Logger2 getLogger() {
		return log;
	}

	public static PendingAd getPendingAd(WaitToShowViewHolder holder) {
		return holder.pendingAd;
	}

	public static PendingAd getViewVisibilityTracker(WaitToShowViewHolder holder) {
		return holder.pendingAd;
	}

	public void shown() {
		wasShown = true;
	}

	/** The ad a holder waits to show: shown now if it has loaded. */
	public interface PendingAd {
		void showIfLoaded();
	}
}
