package com.welrenex;

public class UnitySupplierWrapper implements VideoRewardListener {
    public final UnityAdLoader loader;

    public UnitySupplierWrapper(UnityAdLoader loader) {
        this.loader = loader;
    }
}
