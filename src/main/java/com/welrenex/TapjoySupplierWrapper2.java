package com.welrenex;

public class TapjoySupplierWrapper2 implements VideoRewardListener {
    public final TapjoyAdLoader loader;

    public TapjoySupplierWrapper2(TapjoyAdLoader loader) {
        this.loader = loader;
    }
}
