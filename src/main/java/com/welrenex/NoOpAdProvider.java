package com.welrenex;

/**
 * Controller that does nothing. It never loads or presents and always reports no ad loaded.
 */
public final class NoOpAdProvider implements InterstitialController {

	@Override
	public void attached() {
	}

	@Override
	public void cancel(AdSession session) {
	}

	@Override
	public void detached() {
	}

	@Override
	public boolean isAdLoaded(AdSession session) {
		return false;
	}

	@Override
	public void loadAd(AdSession session) {
	}

	@Override
	public void presentIfLoaded(AdSession session) {
	}

	@Override
	public void requestPermission(PermissionRequest request) {
	}

	@Override
	public void resetSession(AdSession session) {
	}
}
