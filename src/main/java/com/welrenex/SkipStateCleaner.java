/*
 * Removes the numbered skip-type keys from index 0 upward, stopping at the first missing key or
 * after 10000 keys. Each check and removal holds the store's lock, and conversion errors are
 * logged and skipped.
 */
package com.welrenex;

public class SkipStateCleaner implements Runnable {

	public final SkipStore owner;

	@Override
	public void run() {
		for (int i = 0; i < 10000; i++) {
			String key = "postitial-adstates-skip-type-" + i;
			try {
				synchronized (SkipStore.getStore(owner)) {
					if (SkipStore.getStore(owner).get(key) == null){
						return;
					}
					SkipStore.getStore(owner).remove(key);
				}
			} catch (AdConversionException e) {
				SkipStore.getLogger().error("error", e);
			}
		}
	}

	public SkipStateCleaner(SkipStore owner2) {
		owner = owner2;
	}

}
