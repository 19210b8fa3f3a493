/*
 * Listens for InMobi native video events for an AdPresenter2, calling the base handler first in
 * each override.
 */
package com.welrenex;

import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.VideoEventListener;

public class VideoEventAdapter extends VideoEventListener {
	public final AdPresenter2 owner;

	public VideoEventAdapter(AdPresenter2 ownerIn) {
		owner = ownerIn;
	}

	@Override
	public void onAudioStateChanged(InMobiNative inMobiNative, boolean isAudioMuted) {
		super.onAudioStateChanged(inMobiNative, isAudioMuted);
	}

	@Override
	public void onVideoCompleted(InMobiNative inMobiNative) {
		super.onVideoCompleted(inMobiNative);
		// Completion and skip each hand their own notifier to the shared small pool, so the
		// callback thread returns without waiting for it.
		ThreadPools.getInstance().getSmallPool().execute(new VideoCompletedRunnable2(this));
	}

	@Override
	public void onVideoSkipped(InMobiNative inMobiNative) {
		super.onVideoSkipped(inMobiNative);
		ThreadPools.getInstance().getSmallPool().execute(new VideoCompletedNotifier3(this));
	}
}
