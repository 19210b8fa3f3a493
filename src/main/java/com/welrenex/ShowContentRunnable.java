package com.welrenex;

/**
 * Shows the registry's Tapjoy content.
 */
public class ShowContentRunnable implements Runnable {

	public final ActivityFinisher owner;

	public ShowContentRunnable(final ActivityFinisher owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AdRegistry.getPlacement(owner.owner).showContent();
	}
}
