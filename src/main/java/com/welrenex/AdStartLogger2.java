/*
 * Callback that writes the placement it receives to the provider's shared logger at debug level
 * and returns null.
 */
package com.welrenex;

public class AdStartLogger2 implements ResultCallback<Void, AdPlacement> {

	public final IronSourceAdProvider owner;

	@Override
	public Void apply(final AdPlacement input) {
		IronSourceAdProvider.getLogger().debug("starting "+input);
		return null;
	}
	
	public AdStartLogger2(IronSourceAdProvider owner) {
		this.owner = owner;
	}

}
