package com.welrenex;

public class ConfigRefreshRunnable implements Runnable {

	public final int refreshCount;
	public final AdClientStateStore.AdClientStates owner;

	@Override
	public void run() {
		try {
			// The count is stored as a string under postitial-config-refresh. Any exception is
			// logged and not rethrown, so run never throws from the store.
			AdClientStateStore.AdClientStates.getStore(owner).put("postitial-config-refresh", String.valueOf(refreshCount));
		} catch(Exception e){
			AdClientStateStore.getLog().error("ERROR saving config refresh property "+e.getLocalizedMessage(),e);
		}
	}

	public ConfigRefreshRunnable(AdClientStateStore.AdClientStates owner, int refreshCount) {
		this.owner = owner;
		this.refreshCount = refreshCount;
	}
	
}
