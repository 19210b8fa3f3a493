/*
 * Takes the Activity held by an InMobiInterstitialManager, clears that field, then finishes the
 * Activity if there was one, so a second run does nothing.
 */
package com.welrenex;

import android.app.Activity;

public class ActivityFinisher2 implements Runnable {

    public final InMobiInterstitialManager owner;

    public ActivityFinisher2(InMobiInterstitialManager host) {
        owner = host;
    }

    @Override
    public void run() {
        Activity ad = InMobiInterstitialManager.getActivity(owner);
        InMobiInterstitialManager.setActivity(owner, (Activity) (null));
        if (ad != null) {
            ad.finish();
        }
    }

}
