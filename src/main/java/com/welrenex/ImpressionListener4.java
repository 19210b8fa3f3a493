/*
 * Listener that reacts only to an ad closing: it logs and passes the ad to the owner's start
 * callback. Load and failure events are ignored.
 */
package com.welrenex;

public class ImpressionListener4 implements AdStateListener3 {


    public final AdInstance3 owner;

    public ImpressionListener4(AdInstance3 owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed(AdPlacement ad) {
        AdInstance3.getLogger().info("post impresssion");
        AdInstance3.getStartCallback(owner).apply(ad);

    }

    @Override
    public void onAdLoaded(AdPlacement ad) {


    }

    @Override
    public void onAdFailed(AdPlacement ad) {

    }
}
