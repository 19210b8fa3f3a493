// Stand-in for the MoPub SDK's rewarded videos (see com.mopub.common.MoPub): load and show answer
// through the listener on the main looper, with the custom event attempt first when the listener
// takes those; a shown video starts, completes with a reward under its ad unit id (no amount is set
// up here) and closes.
package com.mopub.mobileads;

import android.os.SystemClock;

import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideos {
    private static final Set<String> loaded = new HashSet<>();
    private static MoPubRewardedVideoListener listener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(final String adUnitId, String keywords) {
        final MoPubErrorCode error = MoPub.takeLoadError();
        final long start = SystemClock.elapsedRealtime();
        MoPub.post(() -> {
            RewardedVideoCustomEventAdListener attempts = listener instanceof RewardedVideoCustomEventAdListener
                    ? (RewardedVideoCustomEventAdListener) listener : null;
            String name = MoPubRewardedVideos.class.getName();
            if (attempts != null) attempts.onCustomEventRewardedVideoAttempted(adUnitId, name, "{}");
            if (error != null) {
                if (attempts != null) attempts.onCustomEventRewardedVideoFailed(adUnitId, error);
                listener.onRewardedVideoLoadFailure(adUnitId, error);
            } else {
                if (attempts != null) attempts.onCustomEventRewardedVideoAttemptSucceeded(adUnitId, name,
                        (double) (SystemClock.elapsedRealtime() - start));
                loaded.add(adUnitId);
                listener.onRewardedVideoLoadSuccess(adUnitId);
            }
        });
    }

    public static boolean hasRewardedVideo(String adUnitId) { return loaded.contains(adUnitId); }

    public static void showRewardedVideo(final String adUnitId, String customData) {
        MoPub.post(() -> {
            if (!loaded.remove(adUnitId)) {
                listener.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_PLAYBACK_ERROR);
                return;
            }
            listener.onRewardedVideoStarted(adUnitId);
            listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward(adUnitId, 0));
            listener.onRewardedVideoClosed(adUnitId);
        });
    }
}
