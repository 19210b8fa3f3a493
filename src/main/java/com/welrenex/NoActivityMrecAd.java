package com.welrenex;

public class NoActivityMrecAd implements VideoRewardListener {
    public final StartAppAdLoader loader;

    public NoActivityMrecAd(StartAppAdLoader loader) {
        this.loader = loader;
    }
}
