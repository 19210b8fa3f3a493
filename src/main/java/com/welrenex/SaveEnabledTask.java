/*
 * Writes the postitial-ads-enabled setting as the string "true" or "false" into the settings
 * store. As a Runnable it can run off the caller's thread, and failures are logged, not thrown.
 */
package com.welrenex;

public class SaveEnabledTask implements Runnable {

    public final PostitialConfigLoader.AdClientStates settings;
    public final boolean enabled;

    public SaveEnabledTask(PostitialConfigLoader.AdClientStates settings, boolean enabled) {
        this.settings = settings;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        try {
            PostitialConfigLoader.AdClientStates.getStore(settings).put("postitial-ads-enabled", String.valueOf(enabled));
        } catch (Exception e) {
            PostitialConfigLoader.getLog().error("ERROR saving enabled property " + e.getLocalizedMessage(), e);
        }
    }
}
