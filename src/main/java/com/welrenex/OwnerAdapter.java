/*
 * AdLoaderCallback that only keeps its InMobiBannerListener owner and declares no methods of its
 * own.
 */
package com.welrenex;

public class OwnerAdapter implements AdLoaderCallback {
	 public final InMobiBannerListener owner;

	    public OwnerAdapter(final InMobiBannerListener owner) {
	        super();
	        this.owner = owner;
	    }
}
