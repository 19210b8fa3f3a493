/*
 * Relays MAX rewarded-ad callbacks to Unity through UnitySupport.invokeSendMessage, picking a
 * UnityHandler method for each event. Loaded and displayed ads, and load and display errors, are
 * serialised by MaxMediator helpers. Hidden and clicked events send empty payloads. A granted
 * reward is sent as a delimited string holding its label and amount.
 */
package com.cydero.ads.networks.max.rewardedvideo;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cydero.ads.networks.max.MaxMediator;
import com.cydero.ads.unity.UnityHandler;
import com.cydero.ads.unity.UnitySupport;

public class RewardedVideoMaxAdListener implements MaxRewardedAdListener {

    public RewardedVideoMaxAdListener() { }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {
        String maxAdJsonStr = MaxMediator.generateMaxAdJSonString(maxAd);
        UnitySupport.invokeSendMessage(UnityHandler.RewardedReady.getMethodName(), maxAdJsonStr);
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
        String maxAdJsonStr = MaxMediator.generateMaxAdJSonString(maxAd);
        UnitySupport.invokeSendMessage(UnityHandler.RewardedShown.getMethodName(), maxAdJsonStr);
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        UnitySupport.invokeSendMessage(UnityHandler.RewardedFinished.getMethodName(), "");
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
        UnitySupport.invokeSendMessage(UnityHandler.RewardedClicked.getMethodName(), "");
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        String maxErrorJsonStr = MaxMediator.generateMaxErrorJsonString(adUnitId, error);
        UnitySupport.invokeSendMessage(UnityHandler.RewardedLoadFailed.getMethodName(), maxErrorJsonStr);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        // This callback has no separate id argument, so the unit id is taken from the ad.
        String maxErrorJsonStr = MaxMediator.generateMaxErrorJsonString(maxAd.getAdUnitId(), error);
        UnitySupport.invokeSendMessage(UnityHandler.RewardedShowFailed.getMethodName(), maxErrorJsonStr);
    }

    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
        // Each key is joined to its value with "&:&" and the pairs are joined with "&,&". A label
        // "coins" with amount 5 becomes "currencyType&:&coins&,&amount&:&5".
        String rewardJsonStr = "currencyType&:&"+ reward.getLabel() +"&,&"+"amount&:&" + reward.getAmount();
        UnitySupport.invokeSendMessage(UnityHandler.RewardedReward.getMethodName(), rewardJsonStr);
    }

    /**
     * Required by MaxRewardedAdListener; no Unity message is sent for video start or completion.
     */
    @Override
    public void onRewardedVideoStarted(final MaxAd maxAd) {
        // Nothing to implement
    }

    @Override
    public void onRewardedVideoCompleted(final MaxAd maxAd) {
        // Nothing to implement
    }
}
