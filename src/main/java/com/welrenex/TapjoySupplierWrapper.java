package com.welrenex;

public class TapjoySupplierWrapper implements VideoRewardListener {
    public final TapjoyAdLoader loader;

    public TapjoySupplierWrapper(TapjoyAdLoader loader) {
        this.loader = loader;
    }
}
