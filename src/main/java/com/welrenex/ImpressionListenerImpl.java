package com.welrenex;

/**
 * Reacts only to an ad closing: it logs and hands the placement to the owner's load callback. Load
 * and failure events are ignored.
 */
public class ImpressionListenerImpl implements AdStateListener3 {

    public final AdInstance owner;

    public ImpressionListenerImpl(AdInstance owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AdPlacement as) {
    }

    @Override
    public void onAdFailed(AdPlacement as) {

    }

    @Override
    public void onAdClosed(AdPlacement as) {
        AdInstance.getLogger().debug("post impresssion");
        AdInstance.getLoadCallback(owner).apply(as);
    }
}
