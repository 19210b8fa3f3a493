/*
 * Listens for ad state changes and, once an ad has loaded, clears the activity held by the owner's
 * controller; failure and close events are ignored.
 */
package com.welrenex;

import android.app.Activity;

public class ActivityClearingListener implements AdStateListener3 {

    public final ActivityAdLoader owner;

    public ActivityClearingListener(final ActivityAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(final AdPlacement ad) {
        ActivityAdLoader.getController(owner).setActivity((Activity) null);
    }

    @Override
    public void onAdFailed(AdPlacement ad) {

    }

    @Override
    public void onAdClosed(AdPlacement ad) {

    }
}
