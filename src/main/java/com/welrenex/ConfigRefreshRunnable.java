/*
 * Saves the refresh count as a string under the postitial-config-refresh key in the owner's store.
 * Any exception from the store is logged with its message and not rethrown.
 */
package com.welrenex;

public class ConfigRefreshRunnable implements Runnable {

	public final int refreshCount;
	public final PostitialConfigLoader.AdClientStates owner;

	@Override
	public void run() {
		try {
			PostitialConfigLoader.AdClientStates.getStore(owner).put("postitial-config-refresh", String.valueOf(refreshCount));
		} catch(Exception e){
			PostitialConfigLoader.getLog().error("ERROR saving config refresh property "+e.getLocalizedMessage(),e);
		}
	}

	public ConfigRefreshRunnable(PostitialConfigLoader.AdClientStates owner, int refreshCount) {
		this.owner = owner;
		this.refreshCount = refreshCount;
	}
	
}
