/*
 * Reacts only when a placement closes, logging and passing that placement to the owner's load
 * callback; loaded and failed events are ignored.
 */
package com.welrenex;

public class ImpressionListener5 implements AdStateListener3 {
    public final LoadableAd owner;

    public ImpressionListener5(LoadableAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AdPlacement refreshAdPlacement) {
    }

    @Override
    public void onAdFailed(AdPlacement refreshAdPlacement) {
    }

    @Override
    public void onAdClosed(AdPlacement refreshAdPlacement) {
        LoadableAd.getLogger().debug("post impresssion");
        LoadableAd.getLoadCallback(owner).apply(refreshAdPlacement);
    }
}
