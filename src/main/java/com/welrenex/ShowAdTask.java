/*
 * Runnable that shows a loaded IronSource ad according to the adapter's ad spec. When the engine
 * asks for muted starts, it first mutes and stores the value returned by muteAndGetVolume on the
 * adapter.
 */
package com.welrenex;

import com.welrenex.engine.CoreValues;
import com.ironsource.mediationsdk.IronSource;

public class ShowAdTask implements Runnable {
    public final IronSourceAdapter owner;

    public ShowAdTask(IronSourceAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (IronSourceAdapter.getAdSpec(owner)) {
            case VIDEO:
                if (CoreValues.startMuted()) {
                    IronSourceAdapter.setLoadState(owner, VideoAdPlayer.muteAndGetVolume(IronSourceAdapter.getContext(owner)));
                }

                // Without an instance id, the ad is shown only if IronSource reports a rewarded
                // video available, so with nothing loaded the call does nothing. With an id, the
                // demand-only show is called without that check.
                if (IronSourceAdapter.getInstanceId(owner) == null || IronSourceAdapter.getInstanceId(owner).isEmpty()) {
                    if (IronSource.isRewardedVideoAvailable()) IronSource.showRewardedVideo();
                } else {
                    IronSource.showISDemandOnlyRewardedVideo(IronSourceAdapter.getInstanceId(owner));
                }
                break;
            case STATIC_INTERSTITIAL:
                if (CoreValues.startMuted()) {
                    IronSourceAdapter.setLoadState(owner, VideoAdPlayer.muteAndGetVolume(IronSourceAdapter.getContext(owner)));
                }

                if (IronSourceAdapter.getInstanceId(owner) == null || IronSourceAdapter.getInstanceId(owner).isEmpty()) {
                    // This follows the same rule as the video case: readiness is checked only on
                    // the path without an instance id.
                    if (IronSource.isInterstitialReady()) IronSource.showInterstitial();
                } else {
                    IronSource.showISDemandOnlyInterstitial(IronSourceAdapter.getInstanceId(owner));
                }

                break;
        }
    }
}
