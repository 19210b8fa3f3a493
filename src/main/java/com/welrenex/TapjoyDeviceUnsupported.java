package com.welrenex;

public class TapjoyDeviceUnsupported implements VideoRewardListener {
    public final TapjoyAdLoader loader;

    public TapjoyDeviceUnsupported(TapjoyAdLoader loader) {
        this.loader = loader;
    }
}
