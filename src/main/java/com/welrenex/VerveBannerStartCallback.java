/*
 * On start, logs the event and shows the owning listener's ad view. The placement passed in is not
 * read, and null is returned.
 */
package com.welrenex;

public class VerveBannerStartCallback implements
		ResultCallback<Void, AdPlacement> {

	public final VerveBannerListener owner;

	public VerveBannerStartCallback(VerveBannerListener owner) {
		this.owner = owner;
	}

	@Override
	public Void apply(AdPlacement value) {
		VerveAdLoader.getLog().info("verve banner onStart");
		owner.adView.show();
		return null;
	}

}
