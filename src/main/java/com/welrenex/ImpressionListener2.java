/*
 * Ad state listener that ignores load and failure events; when an ad is closed, it passes the
 * placement to the owning LoadedAd4's load callback.
 */
package com.welrenex;

public class ImpressionListener2 implements AdStateListener3 {
    public final LoadedAd4 owner;

    public ImpressionListener2(LoadedAd4 loadedAd4) {
        owner = loadedAd4;
    }

    @Override
    public void onAdLoaded(AdPlacement adPlacement) {
    }

    @Override
    public void onAdFailed(AdPlacement adPlacement) {
    }

    @Override
    public void onAdClosed(AdPlacement placement) {

        LoadedAd4.getLogger().debug("post impresssion");
        LoadedAd4.getLoadCallback(owner).apply(placement);
    }
}
