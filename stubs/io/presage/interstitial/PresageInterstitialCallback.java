// Stand-in for the io.presage ad SDK (the repo holds only CamembertdeNormandie.kt): holds the members
// the project calls; load and show answer through the callback on the main looper.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
    void onAdAvailable();

    void onAdNotAvailable();

    void onAdLoaded();

    void onAdNotLoaded();

    void onAdDisplayed();

    void onAdClosed();

    void onAdError(int code);
}
