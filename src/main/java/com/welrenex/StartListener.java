package com.welrenex;

/**
 * Logs the start of a Verve interstitial; the placement is only logged.
 */
public class StartListener implements ResultCallback<Void, AdPlacement> {

	public final VerveAdLoader loader;

	public StartListener(final VerveAdLoader loader) {
		this.loader = loader;
	}

	@Override
	public Void apply(final AdPlacement placement) {
		VerveAdLoader.log.debug("starting " + placement);
		return null;
	}
}
