// Stand-in for the Google Mobile Ads SDK (play-services-ads is not on Maven Central): holds the members
// the AdMob adapter and its caller use; a custom event named for an ad unit is loaded by class name.
package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.mediation.NativeAdMapper;

public interface CustomEventNativeListener {
    void onAdLoaded(NativeAdMapper mapper);

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();

    void onAdLeftApplication();
}
