package com.welrenex;

/**
 * Stores the config version under "postitial-config-version". A failed write is logged, not rethrown.
 */
public class SetConfigVersionTask implements Runnable {
    public final PostitialConfigLoader.AdClientStates settings;
    public final String configVersion;

    public SetConfigVersionTask(PostitialConfigLoader.AdClientStates settings, String configVersion) {
        this.settings = settings;
        this.configVersion = configVersion;
    }

    @Override
    public void run() {
        try {
            PostitialConfigLoader.AdClientStates.getStore(settings).put("postitial-config-version", configVersion);
        } catch (Exception e) {
            PostitialConfigLoader.getLog().error("ERROR saving postitial-config-version " + e.getLocalizedMessage(), e);
        }
    }
}
