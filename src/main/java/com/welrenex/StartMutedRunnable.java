package com.welrenex;

import com.welrenex.engine.CoreValues;

public class StartMutedRunnable implements Runnable {

	public final AdSessionImpl owner;
	
	public StartMutedRunnable(AdSessionImpl adSessionImpl) {
		this.owner = adSessionImpl;
	}

	@Override
	public void run() {
		// When start-muted is configured, keeps what muteAndGetVolume returns as the previous volume.
		if (CoreValues.startMuted()) {
			AdSessionImpl.setPreviousVolume(owner, VideoAdPlayer.muteAndGetVolume(AdSessionImpl.getContext(owner)));
		}
	}

}
