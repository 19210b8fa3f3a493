package com.welrenex;

public class UnityMissingIdsAd implements VideoRewardListener {
    public final UnityAdLoader loader;

    public UnityMissingIdsAd(UnityAdLoader loader) {
        this.loader = loader;
    }
}
