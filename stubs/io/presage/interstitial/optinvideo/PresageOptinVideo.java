// Stand-in for the io.presage ad SDK (the repo holds only CamembertdeNormandie.kt): holds the members
// the project calls; load and show answer through the callback on the main looper.
package io.presage.interstitial.optinvideo;

import android.content.Context;

import io.presage.common.AdConfig;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.PresageInterstitial;

/** A rewarded video: as an interstitial, and rewarded before it closes. */
public class PresageOptinVideo extends PresageInterstitial {
    public PresageOptinVideo(Context context, AdConfig config) {
        super(context, config);
    }

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void played() {
        ((PresageOptinVideoCallback) callback).onAdRewarded(new RewardItem("reward", "1"));
    }
}
