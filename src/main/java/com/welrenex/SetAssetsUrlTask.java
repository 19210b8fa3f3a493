package com.welrenex;

/**
 * Stores the assets URL under "postitial-assets". A failed write is logged, not rethrown.
 */
public class SetAssetsUrlTask implements Runnable {
    public final PostitialConfigLoader.AdClientStates settings;
    public final String assetsUrl;

    public SetAssetsUrlTask(PostitialConfigLoader.AdClientStates settings, String assetsUrl) {
        this.settings = settings;
        this.assetsUrl = assetsUrl;
    }

    @Override
    public void run() {
        try {
            PostitialConfigLoader.AdClientStates.getStore(settings).put("postitial-assets", assetsUrl);
        } catch (Exception e) {
            PostitialConfigLoader.getLog().error("ERROR saving postitial-assets " + e.getLocalizedMessage(), e);
        }
    }
}
