/*
 * Persists the interval as a string under "postitial-interval" in the states' store, so 30 is
 * saved as "30". A failed write is logged and not rethrown.
 */
package com.welrenex;

public class SaveIntervalRunnable implements Runnable {

    public final PostitialConfigLoader.AdClientStates settings;
    public final int interval;

    public SaveIntervalRunnable(PostitialConfigLoader.AdClientStates settings, int interval) {
        this.settings = settings;
        this.interval = interval;
    }

    @Override
    public void run() {
        try {
            PostitialConfigLoader.AdClientStates.getStore(this.settings).put("postitial-interval", String.valueOf(interval));
        } catch (Exception e) {
            PostitialConfigLoader.getLog().error("ERROR saving interval property " + e.getLocalizedMessage(), e);
        }
    }
}
