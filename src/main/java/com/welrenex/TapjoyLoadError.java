package com.welrenex;

public class TapjoyLoadError implements VideoRewardListener {
    public final TapjoyAdLoader loader;

    public TapjoyLoadError(TapjoyAdLoader loader) {
        this.loader = loader;
    }
}
