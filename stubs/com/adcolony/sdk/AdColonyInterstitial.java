// Stand-in for the AdColony SDK (com.adcolony.sdk), not served on Maven Central: holds the members
// the project calls; requests answer through the given listener on the main looper.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    final String zoneId;
    AdColonyInterstitialListener listener;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public String getZoneID() {
        return zoneId;
    }

    /** Opens the ad, rewards it, and closes it again, each on the main looper. */
    public boolean show() {
        AdColony.MAIN.post(() -> {
            listener.onOpened(this);
            if (AdColony.userClicks) listener.onClicked(this);
            AdColonyRewardListener reward = AdColony.rewardListener;
            if (reward != null) reward.onReward(new AdColonyReward(zoneId, true));
            listener.onClosed(this);
        });
        return true;
    }
}
