// Stand-in for the io.presage ad SDK (the repo holds only CamembertdeNormandie.kt): holds the members
// the project calls; load and show answer through the callback on the main looper.
package io.presage.interstitial.optinvideo;

import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.PresageInterstitialCallback;

public interface PresageOptinVideoCallback extends PresageInterstitialCallback {
    void onAdRewarded(RewardItem item);
}
