// Stand-in for the Google Mobile Ads SDK (play-services-ads is not on Maven Central): holds the members
// the AdMob adapter, its caller and the Dralatec AdMob bridge use; a custom event named for an ad unit is loaded by class name.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

/** Loads the custom event set for its ad unit by class name and relays its events to the AdListener. */
public class InterstitialAd {
    final Context context;
    String adUnitId;
    AdListener listener = new AdListener() {
    };
    CustomEventInterstitial customEvent;
    boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener l) {
        listener = l;
    }

    public void loadAd(AdRequest request) {
        String[] event = MobileAds.customEvent(adUnitId);
        if (event == null) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            return;
        }
        try {
            customEvent = (CustomEventInterstitial) Class.forName(event[0]).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
            return;
        }
        customEvent.requestInterstitialAd(context, new CustomEventInterstitialListener() {
            public void onAdLoaded() { loaded = true; listener.onAdLoaded(); }
            public void onAdFailedToLoad(int code) { listener.onAdFailedToLoad(code); }
            public void onAdOpened() { listener.onAdOpened(); }
            public void onAdClosed() { listener.onAdClosed(); }
            public void onAdClicked() { listener.onAdClicked(); }
            public void onAdLeftApplication() { listener.onAdLeftApplication(); }
        }, event[1], request, new Bundle());
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            customEvent.showInterstitial();
        }
    }
}
