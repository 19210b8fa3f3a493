package com.welrenex;

public class ImpressionListener3 implements AdStateListener3 {

	public final AdInstance2 owner;

	public ImpressionListener3(final AdInstance2 ai) {
		this.owner = ai;
	}

	@Override
	public void onAdLoaded(final AdPlacement ai) {
		// On load, the ON_DISMISSED property is set to "true" before the owner's listener is told
		// onDismissed.
		owner.getPropertyStates().set("ON_DISMISSED", "true");
		AdInstance2.getListener(owner).onClose();
	}

	@Override
	public void onAdClosed(final AdPlacement ai) {

		AdInstance2.getLogger().debug("post impresssion");

		AdInstance2.getLoadCallback(owner).apply(ai);

	}

	@Override
	public void onAdFailed(final AdPlacement ai) {
		
	}
}
