/*
 * Relays each MAX interstitial callback to Unity as a message to a fixed UnityHandler method. Load
 * and display events carry the ad serialised by MaxMediator, and load and display failures carry a
 * serialised error. Hidden and clicked events send an empty string. The listener keeps no state of
 * its own.
 */
package com.cydero.ads.networks.max.interstitial;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cydero.ads.networks.max.MaxMediator;
import com.cydero.ads.unity.UnityHandler;
import com.cydero.ads.unity.UnitySupport;

public class InterstitialMaxAdListener implements MaxAdListener {

    public InterstitialMaxAdListener() {

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        String maxAdJsonStr = MaxMediator.generateMaxAdJSonString(maxAd);
        UnitySupport.invokeSendMessage(UnityHandler.InterstitialReady.getMethodName(), maxAdJsonStr);
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        String maxAdJsonStr = MaxMediator.generateMaxAdJSonString(maxAd);
        UnitySupport.invokeSendMessage(UnityHandler.InterstitialShown.getMethodName(), maxAdJsonStr);
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Empty payload: Unity only learns that the interstitial was hidden.
        UnitySupport.invokeSendMessage(UnityHandler.InterstitialFinished.getMethodName(), "");
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        UnitySupport.invokeSendMessage(UnityHandler.InterstitialClicked.getMethodName(), "");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        String maxErrorJsonStr = MaxMediator.generateMaxErrorJsonString(adUnitId, error);
        UnitySupport.invokeSendMessage(UnityHandler.InterstitialLoadFailed.getMethodName(), maxErrorJsonStr);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        // This callback has no separate unit id argument, so the id for the error JSON is read
        // from maxAd.
        String maxErrorJsonStr = MaxMediator.generateMaxErrorJsonString(maxAd.getAdUnitId(), error);
        UnitySupport.invokeSendMessage(UnityHandler.InterstitialShowFailed.getMethodName(), maxErrorJsonStr);
    }
}
