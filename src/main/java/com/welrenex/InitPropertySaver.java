/*
 * Saves the initialized flag as the string "true" or "false" under the key "postitial-initialized"
 * in the client-state store. Any exception from the store is logged as a warning and not rethrown,
 * so this can run on a background executor without crashing it.
 */
package com.welrenex;

public class InitPropertySaver implements Runnable {
	public final PostitialConfigLoader.AdClientStates properties;
	public final boolean initialized;

	public InitPropertySaver(
			PostitialConfigLoader.AdClientStates properties,
			boolean initialized) {
		this.properties = properties;
		this.initialized = initialized;
	}

	@Override
	public void run() {
		try {
			PostitialConfigLoader.AdClientStates.getStore(properties).put("postitial-initialized", String.valueOf(initialized));
		} catch (Exception e) {
			PostitialConfigLoader.getLog().warn("ERROR saving init property " + e.getLocalizedMessage(), e);
		}
	}
}
