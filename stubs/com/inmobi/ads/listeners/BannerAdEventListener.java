// Stand-in for the InMobi SDK (com.inmobi), not served on Maven Central: holds the members the
// project calls; loads and shows answer through the given listener on the main looper.
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

import java.util.Map;

public abstract class BannerAdEventListener {
    public void onAdLoadSucceeded(InMobiBanner ad, AdMetaInfo info) {
    }

    public void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
    }

    public void onAdDisplayed(InMobiBanner ad) {
    }

    public void onAdDismissed(InMobiBanner ad) {
    }

    public void onAdClicked(InMobiBanner ad, Map<Object, Object> params) {
    }

    public void onUserLeftApplication(InMobiBanner ad) {
    }

    public void onAdLoadSucceeded(InMobiBanner ad) {
    }

    public void onAdFetchSuccessful(InMobiBanner ad, AdMetaInfo info) {
    }

    public void onAdFetchFailed(InMobiBanner ad, InMobiAdRequestStatus status) {
    }

    public void onRewardsUnlocked(InMobiBanner ad, Map<Object, Object> rewards) {
    }

    public void onAdLoadSucceeded(Object ad) {
    }

    public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
    }

    public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
    }

    public void onAdFetchSuccessful(Object ad, AdMetaInfo info) {
    }

    public void onAdClicked(Object ad, Map<Object, Object> params) {
    }

    public void onRequestPayloadCreated(byte[] payload) {
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
    }
}
