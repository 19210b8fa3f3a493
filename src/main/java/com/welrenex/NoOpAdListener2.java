/*
 * SessionCallback whose four callbacks all have empty bodies, so events sent to it are dropped; it
 * only stores its owner.
 */
package com.welrenex;

public class NoOpAdListener2 implements SessionManager.SessionCallback {

	public final AppLovinAdWrapper owner;

	public NoOpAdListener2(AppLovinAdWrapper owner) {
		this.owner = owner;
	}

	@Override
	public void adDismissed() {
	}

	@Override
	public void adClicked() {
	}
	

	@Override
	public void onLoaded() {
	}

	@Override
	public void onResult(boolean success) {
	}

}
