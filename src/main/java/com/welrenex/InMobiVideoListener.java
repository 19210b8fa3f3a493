/*
 * Moves InMobi native video completion and skip events onto the shared small thread pool, off the
 * callback thread. Audio changes only reach the superclass.
 */
package com.welrenex;

import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.VideoEventListener;

public class InMobiVideoListener extends VideoEventListener {

    public final AdPresenter3 owner;

    public InMobiVideoListener(AdPresenter3 owner) {
        this.owner = owner;
    }

    @Override
    public void onAudioStateChanged(InMobiNative nativeAd, boolean mute) {
        super.onAudioStateChanged(nativeAd, mute);
    }

    @Override
    public void onVideoCompleted(InMobiNative nativeAd) {
        super.onVideoCompleted(nativeAd);
        // Completion and skip each schedule their own runnable, and each receives this listener so
        // it can reach the owner.
        ThreadPools.getInstance().getSmallPool().execute(new VideoCompletedRunnable3(this));
    }

    @Override
    public void onVideoSkipped(InMobiNative nativeAd) {
        super.onVideoSkipped(nativeAd);
        ThreadPools.getInstance().getSmallPool().execute(new VideoCompletedNotifier5(this));

    }
}
