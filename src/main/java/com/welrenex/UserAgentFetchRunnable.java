/*
 * Loads the spec URL fetched through the owner's loader with HttpLoader, using the owner's context
 * for a NetworkChecker and its USER_AGENT extra.
 */
package com.welrenex;

public class UserAgentFetchRunnable implements Runnable {
	public final AdActivity2 owner;

	public UserAgentFetchRunnable(final AdActivity2 ownerIn) {
		owner = ownerIn;
	}

	@Override
	public void run() {
		HttpLoader.load(new NetworkChecker(AdActivity2.getContext(owner)),
				AdActivity2.getLoader(owner).fetch(AdActivity2.getSpec(owner).getUrl()),
				(String) owner.getExtras().get("USER_AGENT"));
	}
}
